/*
 * Fills a RecyclerView with one row per CommonChatData entry, each row inflated from
 * addapter_chat_list through data binding. Binding sets the contact name, the last message and a
 * time string from baseActivity.getDisplayableTime, loads the avatar with Glide, and makes the row
 * open the chat through baseActivity.gotoChatActivity. The adapter keeps the list it was given
 * rather than a copy, so later edits to that list show only after the caller notifies the adapter.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AddapterChatListBinding
import com.ixtavan.michefcook.model.CommonChatData
import java.util.ArrayList

class ChatListAdapter(
    val category: ArrayList<CommonChatData>,
    val baseActivity: BaseActivity
) : RecyclerView.Adapter<ChatListAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: AddapterChatListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val binding: AddapterChatListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.addapter_chat_list,
                parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        // A name stored as the literal text "null" is shown as "User"; any other value, including
        // an empty one, is shown as it is.
        if (category[i].name.equals("null")) {
            holder.binding.nameTV.setText("User")
        } else {
            holder.binding.nameTV.setText(category[i].name)
        }
        holder.binding.msgTV.setText(category[i].message)
        holder.binding.timeTV.setText(baseActivity.getDisplayableTime(category[i].time))

        // Glide gets only a non-empty image URL. If the URL is empty, or the Glide call throws,
        // the default mipmap is set as the view's background instead; an empty URL also clears
        // the image an earlier chat left in a recycled row.
        if (category[i].profile_image.isNotEmpty()) {
            try {
                if (baseActivity != null) {
                    Glide.with(baseActivity)
                        .load(category[i].profile_image)
                        .into(holder.binding.userIV)
                }
            } catch (e: Exception) {
                holder.binding.userIV?.setBackgroundResource(R.mipmap.defaults)
            }
        } else {
            Glide.with(baseActivity).clear(holder.binding.userIV)
            holder.binding.userIV?.setBackgroundResource(R.mipmap.defaults)
        }

        // The listener captures i from this bind and passes the raw name, so a "null" name reaches
        // gotoChatActivity unchanged rather than as "User".
        holder.binding.topLL.setOnClickListener {
            baseActivity.gotoChatActivity(
                category[i].id,
                category[i].name,
                category[i].profile_image
            )
        }
    }

    override fun getItemCount(): Int {
        return category.size
    }


}
