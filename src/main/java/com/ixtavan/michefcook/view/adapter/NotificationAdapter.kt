/*
 * Shows notifications in a RecyclerView and lets each row be accepted or deleted through a server
 * call. Each row's look and tap behaviour depend on its type string. The cancel and submit buttons
 * build requests from Consts, using the user id, token and app_upadte value read from
 * baseActivity.store, and send them through anonymous ServerRequest subclasses. On a successful
 * status the callback changes the list the adapter was given, by retyping or removing the item,
 * then calls notifyDataSetChanged so every row rebinds. Any other result only shows a toast.
 */
package com.ixtavan.michefcook.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.AdapterNotificationBinding
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.NotificationData
import com.ixtavan.tradeworld.utils.Consts
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response

/**
 * The adapter keeps the caller's list by reference, so the removals and type changes made here are
 * visible to whoever passed it in.
 */
class NotificationAdapter(
    val category: ArrayList<NotificationData.Data>,
    val baseActivity: BaseActivity
) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {


    class MyViewHolder(var binding: AdapterNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AdapterNotificationBinding = DataBindingUtil
            .inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.adapter_notification, parent, false
            ) as AdapterNotificationBinding
        return MyViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each branch sets both checkBT visibility and the card colour because recycled views keep
        // the previous row's state. Type "3" shows the check button; "6" and any other value hide
        // it, each with its own colour.
        if (category[position].type.equals("3")) {
            holder.binding.checkBT.visibility = View.VISIBLE
            holder.binding.cardCW.setBackgroundColor(Color.parseColor("#acf197"))
        } else if (category[position].type.equals("6")) {
            holder.binding.checkBT.visibility = View.GONE
            holder.binding.cardCW.setBackgroundColor(Color.parseColor("#f6e385"))
        } else {
            holder.binding.checkBT.visibility = View.GONE
            holder.binding.cardCW.setBackgroundColor(Color.parseColor("#78d2fb"))
        }
        holder.binding.dateTV.text = baseActivity.parseDate(category[position].created)
        holder.binding.titleTV.text = category[position].title
        holder.binding.desTV.text = category[position].description

        // The lambdas capture the position from this bind; notifyDataSetChanged after each
        // successful call rebinds all rows, which refreshes that value.
        holder.binding.cancelBT.setOnClickListener {
            removeNotification(position)
        }
        holder.binding.submitBT.setOnClickListener {
            addAccept(position)
        }
        holder.binding.cardCW.setOnClickListener {
            // Only type "6" rows react to a card tap. The user fields are passed with toString, so
            // a null field reaches gotoChatActivity as the text "null".
            if (category[position].type.equals("6")) {
                baseActivity.gotoChatActivity(category[position].user_id.toString(),category[position].user_name.toString(),category[position].user_image.toString())
            }
        }

    }


    override fun getItemCount(): Int {
        return category.size
    }


    /**
     * Sends an accept message naming the item's title and chef_name, with type "4" and the item's
     * user_id as target. The trailing `!!` throws if store is null, before any request is made.
     */
    private fun addAccept(position: Int) {
        // The item is held directly so the callback updates this object even if the list shifts
        // while the request is pending.
        val item = category[position]
        object :
            ServerRequest<ForgotPasswordData>(baseActivity, Consts.addRequirementavailable(
                "Available",
                "Your request for ${category[position].title} has been accepted by ${category[position].chef_name}",
                "4",
                category[position].user_id.toString(),
                baseActivity.store?.getString("user_id").toString(), baseActivity.store?.getString("tokens").toString(), baseActivity.store?.getInt(
                    "app_upadte", 0
                )!!),true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                // A null body toasts the HTTP message, a status equal to STTAUSOK toasts msg and
                // updates the item, and any other status only toasts the server's msg.
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        baseActivity?.showToast(response?.body()!!.msg)
                        // For example, a type "3" row becomes "4" and on rebind falls to the else
                        // branch, hiding checkBT.
                        item.type = "4"
                        notifyDataSetChanged()

                    } else {
                        baseActivity?.showToast(response?.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }

        }
    }
    /**
     * Deletes by the notification's id, with the same stored credentials as addAccept.
     */
    private fun removeNotification(position: Int) {
        val item = category[position]
        object :
            ServerRequest<ForgotPasswordData>(baseActivity, Consts.deleteNotifications(
                category[position].id.toString(),
                baseActivity.store?.getString("user_id").toString(), baseActivity.store?.getString("tokens").toString(), baseActivity.store?.getInt(
                    "app_upadte", 0
                )!!),true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>,
                response: Response<ForgotPasswordData>
            ) {
                if (response.body() != null) {
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        baseActivity?.showToast(response?.body()!!.msg)
                        // Removing by object rather than by index deletes the captured item even
                        // if earlier rows were removed meanwhile.
                        category.remove(item)
                        notifyDataSetChanged()

                    } else {
                        baseActivity?.showToast(response?.body()!!.msg)
                    }
                } else {
                    baseActivity?.showToast(response.message())
                }
            }

        }
    }
}
