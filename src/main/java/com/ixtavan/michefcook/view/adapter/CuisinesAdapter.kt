/*
 * Shows cuisine names in a RecyclerView using the adapter_dish_type row layout, one row per
 * CuisinesListData.Cuisines. A single click listener, supplied through setOnItemClickListener, is
 * attached to every row as it is bound.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterDishTypeBinding
import com.ixtavan.michefcook.model.CuisinesListData
import java.util.ArrayList

class CuisinesAdapter(
    val category: ArrayList<CuisinesListData.Cuisines>,
    val type: Int,
    val baseActivity: BaseActivity
) : RecyclerView.Adapter<CuisinesAdapter.MyViewHolder>() {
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
     * Rows bound before this call keep the earlier listener, possibly none, until they are bound
     * again.
     */
    fun setOnItemClickListener(itemClickListener: View.OnClickListener) {
        mOnItemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        holder.binding.nameTV.setText(category[i].cuisine_name)
        // The tag holds the adapter itself, not the position, so the shared listener can tell
        // which adapter the clicked view belongs to.
        holder.itemView.setTag(this)
        holder.itemView.setOnClickListener(mOnItemClickListener)
    }



    override fun getItemCount(): Int {
        return category.size
    }


}
