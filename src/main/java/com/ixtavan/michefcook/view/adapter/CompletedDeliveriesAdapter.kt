/*
 * Lists orders in a RecyclerView, one adapter_deliveries row per OrderListData.Order. Each bind
 * turns the order's codes into labels for payment, order type and status colour, formats dates
 * through baseActivity.parseDate, rounds the distance, and wires the status button to open
 * DeliveryFragment for that order. Each styled view is set outright, since RecyclerView reuses
 * rows and anything left unset would keep the previous order's text or colour.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.databinding.AdapterDeliveriesBinding
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.view.fragment.DeliveryFragment
import com.ixtavan.tradeworld.utils.Utils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.ArrayList

class CompletedDeliveriesAdapter(
    val category: ArrayList<OrderListData.Order>,
    val baseActivity: BaseActivity
) :
    RecyclerView.Adapter<CompletedDeliveriesAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: AdapterDeliveriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHolder {
        val binding: AdapterDeliveriesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_deliveries,
                parent, false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {

        // The row's order is serialized to JSON and passed with "1" to DeliveryFragment.
        // Utils.goToFragment then shows it in R.id.container.
        holder.binding.OrderStatusBT.setOnClickListener {
            // The order is serialized when the button is tapped, not when the row is bound, so the
            // JSON carries the object's fields as they are at that moment.
            var modelObj = Gson().toJson(category[i])
            val listFragmentCompleted: Fragment =
                DeliveryFragment().newInstance(modelObj, "1")

            Utils.goToFragment(
                baseActivity,
                listFragmentCompleted,
                R.id.container
            )
        }

        // Only the exact value "cash" counts as direct pay; every other value gets the In-App
        // label.
        if(category[i].payment_method.equals("cash")){
            holder.binding.paymentTV.setText("Payment: Direct Pay")
        }else{
            holder.binding.paymentTV.setText("Payment: In-App")
        }

        holder.binding.deliveryTimeTV.setText("Delivery Time:" + baseActivity.parseDate(category[i].delivery_time))

        // Order type codes: "1" is delivery, "2" is pickup, and any other value gets the combined
        // label.
        if (category[i].flg_order_type.equals("1")) {
            holder.binding.orderTYpeTV.setText("Order Type: Delivery")
        } else if (category[i].flg_order_type.equals("2")) {
            holder.binding.orderTYpeTV.setText("Order Type: Pickup")
        } else {
            holder.binding.orderTYpeTV.setText("Order Type: Delivery & Pickup")
        }

        // Status "2" gets the gray button with black text and anything else green with white; each
        // branch sets both colours so a reused row is fully restyled.
        if (category[i].flg_order_status.equals("2")) {
            holder.binding.OrderStatusBT.setBackgroundResource(R.drawable.custom_gray_button)
            holder.binding.OrderStatusBT.setTextColor(baseActivity.resources.getColor(R.color.black))
        } else {
            holder.binding.OrderStatusBT.setBackgroundResource(R.drawable.custom_green_button)
            holder.binding.OrderStatusBT.setTextColor(baseActivity.resources.getColor(R.color.white))
        }

        holder.binding.orderidTV.setText("Order ID:" + category[i].orderid)


        // Cleared first so a row reused from an order with a distance shows nothing when this
        // order has none.
        holder.binding.distanceTV.text = ""
        if (category[i].user_distance != null) {
            if (category[i].user_distance!!.isNotEmpty()) {
                var data = category[i].user_distance!!.toDouble()
                var df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                var formattedDistance = df.format(category[i].user_distance!!.toDouble())
                var roundedDistance = formattedDistance.toDouble()
                holder.binding.distanceTV.text = ("Distance: " + roundedDistance.toString() + " Miles")
            }
        }

        holder.binding.placedONTV.setText(
            "Placed On:" + baseActivity.parseDate(
                category[i].order_date
            )
        )

        holder.binding.restoTV.setText(
            category[i].fname + " " + category[i].lname
        )

    }

    override fun getItemCount(): Int {
        return category.size
    }


}
