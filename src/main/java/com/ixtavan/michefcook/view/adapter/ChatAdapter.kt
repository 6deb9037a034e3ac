/*
 * Lists chat messages, placing each message on the right when the stored user sent it and on the
 * left otherwise. Both bubbles of a row get the text and time, then one is hidden. Because of
 * this, a recycled row needs no reset beyond the visibility switch.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.ChatAdapterBinding
import com.ixtavan.michefcook.model.PrivateMessage

/**
 * category is read by position and not copied, so whoever changes it must notify the adapter.
 */
class ChatAdapter(val category: ArrayList<PrivateMessage>, val baseActivity: BaseActivity) :
    RecyclerView.Adapter<ChatAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ChatAdapterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.chat_adapter, parent, false
        )
        return MyViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.leftMessgaeTV.setText(category.get(position).message)
        holder.binding.rightMessageTV.setText(category.get(position).message)
        // time is converted to a Long and formatted by baseActivity.getDate with "MM-dd-yyyy
        // hh:mm", and the same text goes to both sides.
        holder.binding.rightTimeTV.setText(baseActivity!!.getDate(category.get(position).time.toLong(), "MM-dd-yyyy hh:mm"))
        holder.binding.leftTimeTV.setText(baseActivity!!.getDate(category.get(position).time.toLong(), "MM-dd-yyyy hh:mm"))
        // A sender matching the stored user_id shows rightLL and hides leftLL; any other sender
        // does the reverse.
        if (category.get(position).messageFromUser.equals(baseActivity.store!!.getString("user_id"))) {
            holder.binding.rightLL.visibility = View.VISIBLE
            holder.binding.leftLL.visibility = View.GONE
        } else {
            holder.binding.rightLL.visibility = View.GONE
            holder.binding.leftLL.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return category.size
    }

    class MyViewHolder(var binding: ChatAdapterBinding) : RecyclerView.ViewHolder(binding.root)

}
