/*
 * Shows a list of integers as rows of plain text. One stored click listener is attached to each
 * row at bind time, and the row's tag is set to the adapter. setOnItemClickListener therefore has
 * to be called before rows bind, or the rows must be rebound to pick it up.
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
import com.ixtavan.michefcook.databinding.AdapterYaerBinding

class YearAdapter(val category: ArrayList<Int>, val baseActivity: BaseActivity) :
    RecyclerView.Adapter<YearAdapter.MyViewHolder>() {

    private var mOnItemClickListener: View.OnClickListener? = null


    fun setOnItemClickListener(itemClickListener: View.OnClickListener) {
        mOnItemClickListener = itemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_yaer, parent, false
        )
        return MyViewHolder(v as AdapterYaerBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The Int is shown as plain decimal text, so 7 becomes "7", with no padding or grouping.
        holder.binding.yaerTV.text = category[position].toString()
        // The tag lets the shared listener know the clicked view came from this adapter.
        holder.itemView.tag = this
        holder.itemView.setOnClickListener(mOnItemClickListener)

    }

    override fun getItemCount(): Int {
        return category.size

    }


    class MyViewHolder(var binding: AdapterYaerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
