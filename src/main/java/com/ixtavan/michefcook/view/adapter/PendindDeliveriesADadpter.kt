/*
 * Lists orders as cards showing payment method, delivery time, order type, order id, optional
 * distance, order date and customer name. Labels come from string comparisons on the order's
 * fields. The status button serializes the whole order with Gson and opens DeliveryFragment in
 * R.id.container. The adapter only reads its list and never changes it.
 */
package com.ixtavan.michefcook.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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

class PendindDeliveriesADadpter(
    val category: ArrayList<OrderListData.Order>,
    val baseActivity: BaseActivity
) :
    RecyclerView.Adapter<PendindDeliveriesADadpter.MyViewHolder>() {


    class MyViewHolder(var binding: AdapterDeliveriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AdapterDeliveriesBinding = DataBindingUtil
            .inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_deliveries,
                parent,
                false
            ) as AdapterDeliveriesBinding
        return MyViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The order is passed as JSON text because newInstance takes strings; the `!!` throws if
        // newInstance returns null.
        holder.binding.OrderStatusBT.setOnClickListener {
            val gson = Gson()
            val json: String = gson.toJson(
                category[position])
            Utils.goToFragment(
                baseActivity,
                DeliveryFragment().newInstance(json,"0")!!,
                R.id.container
            )
        }

        // Only the exact value "cash" gives "Direct Pay"; any other value, including other casing,
        // shows "In-App".
        if (category[position].payment_method.equals("cash")) {
            holder.binding.paymentTV.setText("Payment: Direct Pay")

        } else {

            holder.binding.paymentTV.setText("Payment: In-App")

        }
        holder.binding.deliveryTimeTV.text="Delivery Time:"+baseActivity.parseDate(category[position].delivery_time)

        // "1" is Delivery, "2" is Pickup, and any other value gets the combined label.
        if (category[position].flg_order_type.equals("1")) {
            holder.binding.orderTYpeTV.text = "Order Type: Delivery"
        } else if (category[position].flg_order_type.equals("2")) {
            holder.binding.orderTYpeTV.text = "Order Type: Pickup"
        } else {
            holder.binding.orderTYpeTV.text = "Order Type: Delivery & Pickup"
        }
        holder.binding.orderidTV.text = "Order ID:"+category[position].orderid


        // A null or empty distance skips this block, so distanceTV stays empty.
        holder.binding.distanceTV.text = ""
        if (category[position].user_distance!=null&&category[position].user_distance!!.length!=0){
            var distanceInKms: Double = category[position].user_distance!!.toDouble()
            // US symbols force '.' as the decimal separator, so Double.valueOf can parse the
            // formatted text; a comma separator from the default locale would make it throw.
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

            // Rounded to two decimals
            val distanceInMile: Double = java.lang.Double.valueOf(df.format(category[position].user_distance!!.toDouble()))
            holder.binding.distanceTV.text = "Distance: "+distanceInMile.toString()+" Miles"
        }

        holder.binding.placedONTV.text ="Placed On:"+ baseActivity.parseDate(category[position].order_date)
        // First and last name are joined with one space, whatever their values.
        holder.binding.restoTV.text = category[position].fname + " " + category[position].lname
    }

    override fun getItemCount(): Int {
        return category.size
    }
}
