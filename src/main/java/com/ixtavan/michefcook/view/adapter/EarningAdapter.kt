/*
 * Lists earnings in a RecyclerView, one adapter_earning row per EarningData.Earning, showing the
 * order number, the order date through baseActivity.parseDate and the amount earned.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterEarningBinding
import com.ixtavan.michefcook.model.EarningData
import java.util.ArrayList

class EarningAdapter(
    val category: ArrayList<EarningData.Earning>, val baseActivity: BaseActivity) :
    RecyclerView.Adapter<EarningAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: AdapterEarningBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val binding: AdapterEarningBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_earning,
                parent, false
            )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        // Both the Txn and the Order number labels are built from order_num.
        holder.binding.txnTV.setText("Txn:" + category[i].order_num)
        holder.binding.orderidTV.setText("Order number:" + category[i].order_num)
        holder.binding.dateTV.setText(baseActivity.parseDate(category[i].order_date))

        // The amount is rounded to two decimals using the device's default locale, so 12.5 shows
        // as "$12.50", and in a locale that uses a decimal comma as "$12,50".
        holder.binding.totalTV.setText(
            "$" + String.format(
                "%.2f",
                category[i].earning
            )
        )
    }

    override fun getItemCount(): Int {
        return category.size
    }


}
