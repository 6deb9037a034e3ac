/*
 * Lists sub-cuisine names in RecyclerView rows. Every row shares one click listener, set through
 * setOnItemClickListener. A row only reads that listener when it is bound, so rows bound before
 * the listener is set keep the old one until they are rebound.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterDishTypeBinding
import com.ixtavan.michefcook.model.CuisinesListData

class SubCuisinesAdapter(
    val subcategory: ArrayList<CuisinesListData.Sub_cuisines>,
    val type: Int,
    val baseActivity: BaseActivity
) :
    RecyclerView.Adapter<SubCuisinesAdapter.MyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; whatever value it holds is attached to each row
     * as it binds.
     */
    private var mOnItemClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_dish_type, parent, false
        )
        return MyViewHolder(v as AdapterDishTypeBinding)
    }


    fun setOnItemClickListener(itemClickListener: View.OnClickListener) {
        mOnItemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        try {
            holder.binding.nameTV.text = subcategory[position].cuisine_name


            // The tag holds this adapter instance rather than the item, so the shared listener can
            // tell which adapter the clicked row belongs to.
            holder.itemView.tag = this;
            holder.itemView.setOnClickListener(mOnItemClickListener);


        } catch (E: Exception) {

        }

    }

    override fun getItemCount(): Int {
        return subcategory.size

    }


    class MyViewHolder(var binding: AdapterDishTypeBinding) :
        RecyclerView.ViewHolder(binding.root)


}
