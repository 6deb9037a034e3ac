/*
 * Shows a list of new orders as RecyclerView rows and lets the user accept an order, decline it,
 * or phone the order's mobile number. onBindViewHolder fills each row from the matching entry in
 * category, and builds one child row per ordered item from either the JSON in cart_data_new or the
 * order_detail list. Accept goes through changeStatus: on a successful server reply the order is
 * removed from category and the whole list is refreshed. Calling goes through callToUser and the
 * BaseActivity permission callbacks, with the phone field carrying the number between them. The
 * category list is passed in by the caller and is changed in place here.
 */
package com.ixtavan.michefcook.view.adapter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixtavan.makeupartist.provider.view.activity.BaseActivity
import com.ixtavan.michefcook.R
import com.ixtavan.michefcook.apiservices.ServerRequest
import com.ixtavan.michefcook.databinding.AdapterMyOrdersBinding
import com.ixtavan.michefcook.model.AppCartData
import com.ixtavan.michefcook.model.ForgotPasswordData
import com.ixtavan.michefcook.model.OrderListData
import com.ixtavan.michefcook.view.dialog.DeclineDialog
import com.ixtavan.michefcook.view.dialog.NewOrderAcceptDialog
import com.ixtavan.tradeworld.utils.Consts

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

/**
 * Adapter over a caller-owned, mutable list of orders; removing an entry from category changes
 * both what getItemCount reports and what the caller's list holds. baseActivity supplies date
 * parsing, logging, the key-value store, permission checks and the context for dialogs. The
 * adapter also registers itself as the permission callback, so a grant can finish a call that
 * callToUser started.
 */
class NewOrderAdapter(val category: ArrayList<OrderListData.Order>, val baseActivity: BaseActivity) : RecyclerView.Adapter<NewOrderAdapter.MyViewHolder>(),  BaseActivity.PermCallback {
    /**
     * Number of the most recent call attempt, kept so permGranted can dial it after an
     * asynchronous permission result arrives.
     */
    var phone: String? = null
    /**
     * Holds the generated binding so onBindViewHolder can reach every view in the row without
     * calling findViewById.
     */
    class MyViewHolder(var binding: AdapterMyOrdersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        /**
         * The cast on the next line only holds because adapter_my_orders is a data-binding layout
         * whose generated class is AdapterMyOrdersBinding.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_my_orders, parent, false)
        return MyViewHolder(binding as AdapterMyOrdersBinding)
    }

    /**
     * Rewrites every part of a row from category[position], which matters because holders are
     * recycled. The per-item child views are cleared and rebuilt on each bind. The click listeners
     * capture position, so they point at the right order only until the list is refreshed again.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.binding.newLL.visibility = View.VISIBLE
        // This listener and the closeIV listener below swap between the two panels: the status
        // button shows bottomLL and hides topLL, and the close icon reverses that.
        holder.binding.OrderStatusBT.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                holder.binding.bottomLL.visibility = View.VISIBLE
                holder.binding.topLL.visibility = View.GONE
            }
        })
        holder.binding.closeIV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                holder.binding.bottomLL.visibility = View.GONE
                holder.binding.topLL.visibility = View.VISIBLE
            }
        })
        // A null or empty comment leaves the instruction line blank. Any other comment is shown
        // after the "Specail Instruction:" prefix.
        if (category[position].comment != null) {
            if (!category[position].comment.equals("")) {
                holder.binding.instructionTV.setText("Specail Instruction: ${category[position].comment}")
            } else {
                holder.binding.instructionTV.setText("")
            }
        } else {
            holder.binding.instructionTV.setText("")
        }
        holder.binding.orderidTV.text = "Order ID:${category[position].orderid}"
        holder.binding.idTV.text = "ID:${category[position].orderid}"
        // Each date and name is written to two separate views with the same text. All four dates
        // go through baseActivity.parseDate.
        holder.binding.placedOnTV.text = "Placed on:${baseActivity!!.parseDate(category[position].order_date)}"
        holder.binding.placedTimeTV.text = "Placed on:${baseActivity!!.parseDate(category[position].order_date)}"
        holder.binding.deliveryTimeTV.text = "Delivery Time:${baseActivity!!.parseDate(category[position].delivery_time)}"
        holder.binding.deliveryTV.text = "Delivery Time:${baseActivity!!.parseDate(category[position].delivery_time)}"
        holder.binding.restoTV.text = "${category[position].fname} ${category[position].lname}"
        holder.binding.chefTV.text = "${category[position].fname} ${category[position].lname}"
        // flg_order_type "1" is Delivery and "2" is Pickup, which also hides the delivery-charges
        // line. Any other value is labelled Delivery and keeps that line visible.
        if (category[position].flg_order_type.equals("1")) {
            holder.binding.orderTypeTV.text = "Order Type: Delivery"
            holder.binding.deliveryChargesTV.visibility = View.VISIBLE
            holder.binding.orderoptionTV.text = "Order Type: Delivery"
        } else if (category[position].flg_order_type.equals("2")) {
            holder.binding.deliveryChargesTV.visibility = View.GONE
            holder.binding.orderTypeTV.text = "Order Type: Pickup"
            holder.binding.orderoptionTV.text = "Order Type: Pickup"
        } else {
            holder.binding.deliveryChargesTV.visibility = View.VISIBLE
            holder.binding.orderTypeTV.text = "Order Type: Delivery"
            holder.binding.orderoptionTV.text = "Order Type: Delivery"
        }
        // Rounds to at most two decimals and parses back to Double, so trailing zeros drop:
        // "3.14159" shows as "Distance: 3.14 Miles" and "2.50" as "Distance: 2.5 Miles". An empty
        // or null distance leaves both text views empty.
        holder.binding.distanceTV.text = ""
        holder.binding.distnace2TV.text = ""
        if (category[position].user_distance != null) {
            if (category[position].user_distance!!.length != 0) {
                var distance = category[position].user_distance!!.toDouble()
                val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                val formattedDistance = decimalFormat.format(category[position].user_distance!!.toDouble())
                distance = formattedDistance.toDouble()
                holder.binding.distanceTV.text = "Distance: " + distance.toString() + " Miles"
                holder.binding.distnace2TV.text = "Distance: " + distance.toString() + " Miles"
            }
        }
        // address2 is appended after a space only when it is non-null and non-empty. For example,
        // "12 Main St" and "Apt 4" give "12 Main St Apt 4".
        if (category[position].address2 != null) {
            if (!category[position].address2.equals("")) {
                holder.binding.locationTV.text = "${category[position].address} ${category[position].address2}"
            } else {
                holder.binding.locationTV.text = "${category[position].address}"
            }
        } else {
            holder.binding.locationTV.text = "${category[position].address}"
        }

        // The discount line is written only when the value parses above zero. Otherwise the text
        // view is left empty.
        holder.binding.totalDiscountTV.text = ""
        if (category[position].total_discount != null && !category[position].total_discount.equals("")) {
            var total_discount = category[position].total_discount!!.toDouble()
            if (total_discount > 0) {
                // Shown with two decimals and a minus sign: a total_discount of "5" displays as
                // "Total Discount: -$5.00".
                holder.binding.totalDiscountTV.text = "Total Discount: -$${String.format("%.2f", total_discount)}"
            }
        }

        // For delivery orders ("1") with a non-empty delivery_charge, the charge is added to
        // cart_total: "25.00" + "3.50" shows "Total:$28.50". Every other case shows cart_total
        // alone. If cart_total is null or empty, priceTV is not written.
        if (category[position].cart_total != null && !category[position].cart_total.equals("")) {
            if (category[position].flg_order_type.equals("1")) {
                if (category[position].delivery_charge!!.length != 0) {
                    var price = category[position].cart_total!!.toDouble() + category[position].delivery_charge!!.toDouble()
                    holder.binding.priceTV.text = "Total:$${String.format("%.2f", price)}"
                } else {
                    holder.binding.priceTV.text = "Total:$${String.format("%.2f", category[position].cart_total!!.toDouble())}"
                }
            } else {
                holder.binding.priceTV.text = "Total:$${String.format("%.2f", category[position].cart_total!!.toDouble())}"
            }
        }

        // "cash" maps to "Direct Pay" and any other value maps to "In-App". The service line is
        // hidden in both branches, even though its text is still set further down.
        if (category[position].payment_method.equals("cash")) {
            holder.binding.serviceTV.visibility = View.GONE
            holder.binding.paymentTV.text = "Payment: Direct Pay"
            holder.binding.paymentsTV.text = "Payment: Direct Pay"
        } else {
            holder.binding.serviceTV.visibility = View.GONE
            holder.binding.paymentTV.text = "Payment: In-App"
            holder.binding.paymentsTV.text = "Payment: In-App"

        }
        if (category[position].delivery_charge != null && !category[position].delivery_charge.equals("")) {
            holder.binding.deliveryChargesTV.text = "Delivery Charges:$${String.format("%.2f", category[position].delivery_charge!!.toDouble())}"
        }

        if (category[position].credit_card_fee != null && !category[position].credit_card_fee.equals("")) {
            holder.binding.serviceTV.text = "Service Charges:$${String.format("%.2f", category[position].credit_card_fee!!.toDouble())}"
        }
        // The four progress icons are driven by flg_order_type. "1" lights only the accepted icon,
        // "4" adds preparing, "5" adds out-for-delivery, and "6" lights all four. Any other value
        // leaves the icons as they were.
        if (category[position].flg_order_type.equals("1")) {
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparningdishgray)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordeliverygray)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.deviveredgray)
        } else if (category[position].flg_order_type.equals("4")) {
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparatingdishgreen)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordeliverygray)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.deviveredgray)
        } else if (category[position].flg_order_type.equals("5")) {
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparatingdishgreen)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordelivery)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.deviveredgray)
        } else if (category[position].flg_order_type.equals("6")) {
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparatingdishgreen)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordelivery)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.devivered)
        }

        // Clearing first stops item rows from a previously bound order piling up in a recycled
        // holder.
        holder.binding.itemsLL.removeAllViews()
        // Picks the source of the item rows. Non-empty cart_data_new is parsed as JSON. An empty
        // string uses order_detail with the "or more items" label. Null uses order_detail with the
        // "for quantities over" label. A value that becomes empty once "N;" and spaces are removed
        // adds no item rows.
        if (category[position].cart_data_new != null) {
            baseActivity?.log(" category ne data:=${category[position].cart_data_new}")
        if (!category[position].cart_data_new.equals("")) {
            if (!category[position].cart_data_new!!.replace("N;", "").replace(" ", "").equals("")) {

                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AppCartData objects rather than maps. Malformed JSON makes Gson throw.
                var cartData: ArrayList<AppCartData> = Gson().fromJson(category[position].cart_data_new, object : TypeToken<ArrayList<AppCartData>>() {
                }.type)
                var size = cartData.size
                for (index in 0..size - 1) {
                    // Each item gets its own freshly inflated row, which is filled in and then
                    // appended to itemsLL.
                    var view = baseActivity.getLayoutInflater().inflate(R.layout.layout_order_items, null)
                    var nameTV = view.findViewById<TextView>(R.id.nameTV)
                    var priceTV = view.findViewById<TextView>(R.id.itemTV)
                    var subtotalTV = view.findViewById<TextView>(R.id.priceTV)
                    var specialinstruction = view.findViewById<TextView>(R.id.specailTV)
                    var buketPrice = view.findViewById<TextView>(R.id.buketPriceTV)
                    var discountPriceLabelTV = view.findViewById<TextView>(R.id.discountPriceLabelTV)
                    var discounttext = view.findViewById<TextView>(R.id.discountText)
                    nameTV.text = cartData[index].name.toString()
                    // Shows the quantity next to the unit price, for example quantity "2" and
                    // price "4.5" give "2x$4.50".
                    priceTV.text = "${cartData[index].quantity}x$${String.format("%.2f", cartData[index].price!!.toDouble())}"

                    var discountPercentage: Double = 0.0

                    var discountQuantityMinimum: Double = 0.0
                    // A null, empty or all-space discount counts as 0%, which hides the discount
                    // label and amount further down.
                    if (cartData[index].discount != null && !cartData[index].discount.equals("")) {

                        if (cartData[index].discount!!.replace(" ", "").equals("")) {
                            discountPercentage = 0.0
                        } else {
                            discountPercentage = cartData[index].discount!!.toDouble()

                        }
                    }
                    baseActivity?.log("Bucket price:-${cartData[index].bucketPrice}")
                    // A null or blank bucketPrice leaves the view's visibility untouched. A value of
                    // zero hides it. Any other value is shown as the raw string.
                    if (cartData[index].bucketPrice != null && !cartData[index].bucketPrice.replace(" ", "").equals("")) {
                        if (cartData[index].bucketPrice != null && cartData[index].bucketPrice!!.toDouble() == 0.0) {
                            buketPrice.visibility = View.GONE
                        } else {
                            buketPrice.text = "Bucket Price: $${cartData[index].bucketPrice}"
                            buketPrice.visibility = View.VISIBLE
                        }
                    }

                    // Without a minimum quantity the threshold stays 0, so any quantity qualifies
                    // for the discount.
                    if (cartData[index].minDiscountItem != null && !cartData[index].minDiscountItem!!.replace(" ", "").equals("")) {
                        discountQuantityMinimum = cartData[index].minDiscountItem!!.toDouble()
                    }
                    var subTotal: Double = 0.0
                    // Pre-discount line total: price "4.50" with quantity "3" gives 13.5. quantity
                    // must parse as an Int.
                    subTotal = cartData[index].price!!.toDouble() * cartData[index].quantity!!.toInt().toDouble()
                    if (discountPercentage > 0) {
                        // Strips ".00" for the label, so "10.00" reads as "10". "12.50" stays as
                        // it is.
                        var percentText = cartData[index].discount!!.replace(".00", "")
                        if (cartData[index].minDiscountItem == null || cartData[index].minDiscountItem!!.replace(" ", "").equals("")) {
                            // Without a minimum the label reads "Discount (10%) ". With
                            // minDiscountItem "3" it reads "10% discount on 3 or more items ".
                            discountPriceLabelTV!!.text = "Discount (${percentText}%) "
                        } else {
                            discountPriceLabelTV!!.text = "${percentText}% discount on ${cartData[index].minDiscountItem} or more items "
                        }

                        // The discounted line total is subTotal × (100 − percent) / 100. At 10% on
                        // 13.5 that is 13.5 × 90 / 100 = 12.15, shown as "$12.15". When the
                        // quantity is below the minimum, the full 13.50 is shown instead.
                        if (cartData[index].quantity!!.toInt() >= discountQuantityMinimum) {
                            var discountAmount = (subTotal * (100 - discountPercentage)) / 100
                            discounttext.setText("$${String.format("%.2f", discountAmount)}")

                        } else {
                            discounttext.setText("$${String.format("%.2f", subTotal)}")
                        }
                    } else {
                        discountPriceLabelTV.visibility = View.GONE
                        discounttext.visibility = View.GONE
                    }
                    // subtotalTV always shows the undiscounted price × quantity. The discounted
                    // figure appears only in discounttext.
                    subtotalTV.text = "$${String.format("%.2f", cartData[index].price!!.toDouble() * cartData[index].quantity!!.toInt().toDouble())}"

                    if (cartData[index].description != null) {
                        if (cartData[index].description!!.length != 0) {
                            specialinstruction.visibility = View.GONE
                            specialinstruction.text = "Special Instruction: ${cartData[index].description}"
                        } else {
                            specialinstruction.visibility = View.GONE
                        }
                    } else {
                        specialinstruction.visibility = View.GONE
                    }
                    holder.binding.itemsLL.addView(view)
                }
            }
            } else {
                // This branch runs when cart_data_new is an empty string. order_detail must be
                // non-null here, and each element supplies price, qty and subtotal as numeric
                // strings.
                var detailCount = category[position].order_detail!!.size
                for (index in 0..detailCount - 1) {
                    var view = baseActivity.getLayoutInflater().inflate(R.layout.layout_order_items, null)
                    var nameTV = view.findViewById<TextView>(R.id.nameTV)
                    var priceTV = view.findViewById<TextView>(R.id.itemTV)
                    var subtotalTV = view.findViewById<TextView>(R.id.priceTV)
                    var specialinstruction = view.findViewById<TextView>(R.id.specailTV)

                    var discounttext = view.findViewById<TextView>(R.id.discountText)
                    var discountPriceLabelTV = view.findViewById<TextView>(R.id.discountPriceLabelTV)

                    // The instruction line is made visible only for a non-empty instruction.
                    // Otherwise it is hidden, so a recycled row does not keep an old one.
                    if (category[position].order_detail!![index].instruction != null) {
                        if (category[position].order_detail!![index].instruction!!.length != 0) {
                            specialinstruction.visibility = View.VISIBLE
                            specialinstruction.text = "Special Instruction: ${category[position].order_detail!![index].instruction}"
                        } else {
                            specialinstruction.visibility = View.GONE
                        }
                    } else {
                        specialinstruction.visibility = View.GONE
                    }

                    var discountPercentage: Double = 0.0

                    var discountQuantityMinimum: Double = 0.0
                    if (category[position].order_detail!![index].st_discount != null && !category[position].order_detail!![index].st_discount.equals("")) {
                        discountPercentage = category[position].order_detail!![index].st_discount!!.toDouble()
                    }

                    if (category[position].order_detail!![index].st_discount_min_qty != null && !category[position].order_detail!![index].st_discount_min_qty!!.replace(" ", "").equals("")) {
                        discountQuantityMinimum = category[position].order_detail!![index].st_discount_min_qty!!.toDouble()
                    }
                    var subTotal: Double = 0.0
                    subTotal = category[position].order_detail!![index].price!!.toDouble() * category[position].order_detail!![index].qty!!.toInt().toDouble()
                    if (discountPercentage > 0) {
                        var percentText = category[position].order_detail!![index].st_discount!!.replace(".00", "")
                        // The label always includes st_discount_min_qty, for example "10% discount
                        // on 3 or more items ". A null minimum is shown as "null".
                        discountPriceLabelTV.text = "${percentText}% discount on ${category[position].order_detail!![index].st_discount_min_qty} or more items "


                        // Same rule as the JSON branch: a quantity at or above the minimum shows
                        // subTotal reduced by the percentage, and anything below shows the full
                        // subTotal.
                        if (category[position].order_detail!![index].qty!!.toInt() >= discountQuantityMinimum) {
                            var discountAmount = (subTotal * (100 - discountPercentage)) / 100
                            discounttext.setText("$${String.format("%.2f", discountAmount)}")
                        } else {
                            discounttext.setText("$${String.format("%.2f", subTotal)}")
                        }
                    } else {
                        discountPriceLabelTV.visibility = View.GONE
                        discounttext.visibility = View.GONE
                    }
                    // The dish name is wrapped in parentheses. The right-hand subtotal comes from
                    // the order's stored subtotal field rather than being recomputed from price ×
                    // qty.
                    nameTV.text = "(${category[position].order_detail!![index].dishname.toString()})"
                    priceTV.text = "${category[position].order_detail!![index].qty}x$${String.format("%.2f", category[position].order_detail!![index].price!!.toDouble())}"
                    subtotalTV.text = "$${String.format("%.2f", category[position].order_detail!![index].subtotal!!.toDouble())}"

                    holder.binding.itemsLL.addView(view)
                }
            }
        } else {
            // This branch runs when cart_data_new is null. The rows match the empty-string branch
            // except for the label wording and the min-quantity check, which here compares against
            // "" without removing spaces.
            var detailCount = category[position].order_detail!!.size
            for (index in 0..detailCount - 1) {
                var view = baseActivity.getLayoutInflater().inflate(R.layout.layout_order_items, null)
                var nameTV = view.findViewById<TextView>(R.id.nameTV)
                var priceTV = view.findViewById<TextView>(R.id.itemTV)
                var subtotalTV = view.findViewById<TextView>(R.id.priceTV)
                var specialinstruction = view.findViewById<TextView>(R.id.specailTV)

                var discounttext = view.findViewById<TextView>(R.id.discountText)
                var discountPriceLabelTV = view.findViewById<TextView>(R.id.discountPriceLabelTV)

                if (category[position].order_detail!![index].instruction != null) {
                    if (category[position].order_detail!![index].instruction!!.length != 0) {
                        specialinstruction.visibility = View.VISIBLE
                        specialinstruction.text = "Special Instruction: ${category[position].order_detail!![index].instruction}"
                    } else {
                        specialinstruction.visibility = View.GONE
                    }
                } else {
                    specialinstruction.visibility = View.GONE
                }

                var discountPercentage: Double = 0.0

                var discountQuantityMinimum: Double = 0.0
                if (category[position].order_detail!![index].st_discount != null && !category[position].order_detail!![index].st_discount.equals("")) {
                    discountPercentage = category[position].order_detail!![index].st_discount!!.toDouble()
                }

                if (category[position].order_detail!![index].st_discount_min_qty != null && !category[position].order_detail!![index].st_discount_min_qty.equals("")) {
                    discountQuantityMinimum = category[position].order_detail!![index].st_discount_min_qty!!.toDouble()
                }
                var subTotal: Double = 0.0
                subTotal = category[position].order_detail!![index].price!!.toDouble() * category[position].order_detail!![index].qty!!.toInt().toDouble()
                if (discountPercentage > 0) {
                    var percentText = category[position].order_detail!![index].st_discount!!.replace(".00", "")
                    // For example, st_discount "10.00" with st_discount_min_qty "3" reads
                    // "Discount (10%) for quantities over 3". The !! requires a minimum to be
                    // present whenever a discount is set.
                    discountPriceLabelTV.text = "Discount (${percentText}%) for quantities over ${category[position].order_detail!![index].st_discount_min_qty!!}"


                    if (category[position].order_detail!![index].qty!!.toInt() >= discountQuantityMinimum) {
                        var discountAmount = (subTotal * (100 - discountPercentage)) / 100
                        discounttext.setText("$${String.format("%.2f", discountAmount)}")
                    } else {
                        discounttext.setText("$${String.format("%.2f", subTotal)}")
                    }
                } else {
                    discountPriceLabelTV.visibility = View.GONE
                    discounttext.visibility = View.GONE
                }
                nameTV.text = "(${category[position].order_detail!![index].dishname.toString()})"
                priceTV.text = "${category[position].order_detail!![index].qty}x$${String.format("%.2f", category[position].order_detail!![index].price!!.toDouble())}"
                subtotalTV.text = "$${String.format("%.2f", category[position].order_detail!![index].subtotal!!.toDouble())}"

                holder.binding.itemsLL.addView(view)
            }
        }
        // Dials the order's mobile number through callToUser, which handles the CALL_PHONE
        // permission first.
        holder.binding.callIV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callToUser(category[position].mobile.toString())
            }
        })
        // Accept sends status code 1. After the server confirms, changeStatus removes the row and
        // shows the acceptance dialog.
        holder.binding.acceptTV.setOnClickListener {
            changeStatus(1, position)
        }
        // Decline only opens DeclineDialog with the order id. This adapter does not remove the row
        // itself in this path.
        holder.binding.declineTV.setOnClickListener {
            var dialog = baseActivity?.let { it1 -> DeclineDialog(it1, category[position].orderid!!) }
            dialog?.show()
        }
    }

    /**
     * status is the status code sent to the server, and position is the row index in category. The
     * stored app_upadte value defaults to 0 when absent.
     */
    private fun changeStatus(status: Int, position: Int) {
        var call: Call<ForgotPasswordData>;
        // The order object is captured before the request is sent, so the remove call later
        // removes that exact entry even if indices shift in the meantime.
        val order = category.get(position)

        // The user id, token and app_upadte flag are read from baseActivity.store, and an empty
        // string fills the fourth argument.
        call = Consts.changestatus(status, category.get(position).orderid, baseActivity.store?.getString("user_id").toString(), "", baseActivity.store?.getString("tokens").toString(), baseActivity!!.store!!.getInt("app_upadte", 0))


        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            // A null body is ignored. A body whose status is not Consts.STTAUSOK shows the
            // server's msg as a toast and leaves the list unchanged.
            override fun onCompletion(call: Call<ForgotPasswordData>, response: Response<ForgotPasswordData>) {
                if (response.body() != null) {
                    if (response.body()?.status!!.equals(Consts.STTAUSOK)) {
                        // Removal is by object rather than index, so it still matches if the list
                        // changed while the request was in flight.
                        category.remove(order)
                        if (status == 1) {
                            var dialog = baseActivity?.let { it1 -> NewOrderAcceptDialog(it1) }
                            dialog?.show()
                        }
                        // A full refresh rebinds every row, which also gives the click listeners
                        // their updated positions after the removal.
                        notifyDataSetChanged()
                    } else {
                        baseActivity.showToast(response.body()!!.msg)
                    }
                }
            }
        }
    }

    /**
     * Tracks category directly, so removals made in changeStatus show up in the count after the
     * refresh.
     */
    override fun getItemCount(): Int {
        return category.size
    }

    /**
     * Saves the number first so permGranted can reuse it. If checkPermissions returns true the
     * call starts immediately. Otherwise dialing waits for the permGranted callback, which is
     * registered under request code 123.
     */
    private fun callToUser(phoneNo: String?) {
        phone = phoneNo
        if (baseActivity.checkPermissions(arrayOf(Manifest.permission.CALL_PHONE), 123, this)) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:" + phoneNo)
            // ACTION_CALL needs CALL_PHONE at runtime, and startActivity throws a
            // SecurityException without it, so this check returns quietly instead.
            if (ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return
            } else {
                baseActivity.startActivity(intent)
            }
        }
    }

    /**
     * Finishes a call that callToUser started, using the saved phone field because the permission
     * result arrives later. requestCode is not checked, so any grant reported to this callback
     * dials the saved number.
     */
    override fun permGranted(requestCode: Int) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:" + phone)
        if (ActivityCompat.checkSelfPermission(baseActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return
        } else {
            baseActivity.startActivity(intent)
        }
    }

    /**
     * Denial does nothing: no call is placed and the user gets no message.
     */
    override fun permDenied(requestCode: Int) {

    }

}
