/*
 * Shows dish type names in a RecyclerView with the adapter_dish_type layout, one row per
 * DishData.Dishtypes. One click listener, given through setOnItemClickListener, is set on every
 * row during binding, and the EditText passed in is kept as a public property.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterDishTypeBinding
import com.ixtavan.michefcook.model.DishData
import java.util.ArrayList

class DishTypeAdapter(
    val category: ArrayList<DishData.Dishtypes>,
    val baseActivity: BaseActivity,
    val editext: EditText
) :
    RecyclerView.Adapter<DishTypeAdapter.MyViewHolder>() {
    private var mOnItemClickListener: View.OnClickListener? = null
    class MyViewHolder(var binding: AdapterDishTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val binding: AdapterDishTypeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_dish_type,
                parent, false
            )
        return MyViewHolder(binding)
    }

    /**
     * Only rows bound after this call get the new listener; rows already on screen keep the old
     * one until they are rebound.
     */
    fun setOnItemClickListener(itemClickListener: View.OnClickListener) {
        mOnItemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {

        holder.binding.nameTV.setText(category[i].type)
        // Tagging with the adapter lets the shared listener find which adapter a clicked row came
        // from; the row's position is not stored.
        holder.itemView.setTag(this)
        holder.itemView.setOnClickListener(mOnItemClickListener)

    }




    override fun getItemCount(): Int {
        return category.size
    }


}
