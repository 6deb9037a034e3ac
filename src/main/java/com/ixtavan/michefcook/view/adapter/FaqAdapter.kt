/*
 * Binds each FaqData entry to an adapter_faq row. Its question fills questionTV and its answer
 * fills answerTV. The rows have no click handling, and the row count follows the size of the list
 * passed in.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterFaqBinding
import com.ixtavan.michefcook.model.FaqData

class FaqAdapter(val category: ArrayList<FaqData>, val baseActivity: BaseActivity) : RecyclerView.Adapter<FaqAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_faq,
                parent, false)
        return MyViewHolder(binding as AdapterFaqBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The text is read straight from the entry at this position, so changes to the list show
        // only after the adapter is notified.
        holder.binding.questionTV.text = category.get(position).question
        holder.binding.answerTV.text = category.get(position).answer
    }

    override fun getItemCount(): Int {
        return category!!.size
    }

    class MyViewHolder(var binding: AdapterFaqBinding) : RecyclerView.ViewHolder(binding.root)
}
