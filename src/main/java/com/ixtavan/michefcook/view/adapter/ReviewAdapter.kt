/*
 * Shows review records as RecyclerView rows, each with the comment text, first name, food rating,
 * a relative "time ago" label and a profile picture loaded with Glide. onCreateViewHolder inflates
 * the data-binding layout once per holder. onBindViewHolder fills that holder from the list entry
 * at the given position. The list is read directly, so the caller must notify the adapter after
 * changing it for rows to update.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterReviewsBinding
import com.ixtavan.michefcook.model.ReviewsData
import java.text.ParseException
import java.text.SimpleDateFormat

class ReviewAdapter(val category: ArrayList<ReviewsData.Review>, val baseActivity: BaseActivity) :
    RecyclerView.Adapter<ReviewAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_reviews, parent, false
        )
        return MyViewHolder(v as AdapterReviewsBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.commentTV.text = category[position].description
        holder.binding.nameTV.text = category[position].firstname
        // food_rating must be non-null here; its value is converted to Float for the RatingBar.
        holder.binding.ratingRB.rating  = category[position].food_rating!!.toFloat()

        val added_date = category[position].added_date


        // The added_date text must match year-month-day and 24-hour time to the second. Otherwise
        // ParseException is caught and daysTV keeps whatever text the recycled holder showed
        // before.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = format.parse(added_date)

            val catching_time = date.time

            // baseActivity turns the parsed Date into the relative label, and baseActivity is also
            // passed as the context for that conversion.
            holder.binding.daysTV.text = baseActivity.getTimeAgo(date,baseActivity)


        } catch (e: ParseException) {
            e.printStackTrace()
        }


        // A null picture URL falls back to the default mipmap background instead of loading
        // anything.
        if (category[position].profile_picture != null) {
            // An empty picture URL leaves the image view untouched
            if (category[position].profile_picture!!.isNotEmpty())
                try {
                    Glide.with(baseActivity).load(category[position].profile_picture).into(holder.binding.userIV)
                } catch (e: Exception) {
                    // If Glide throws while starting the load, the default background is shown in
                    // its place.
                    holder.binding.userIV?.setBackgroundResource(R.mipmap.defaults)

                }
        } else
            holder.binding.userIV?.setBackgroundResource(R.mipmap.defaults)

    }

    override fun getItemCount(): Int {
        return category.size

    }

    /**
     * Holds the generated binding so that binding does not have to look up child views again on
     * each rebind.
     */
    class MyViewHolder(var binding: AdapterReviewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
