/*
 * Renders each order in a list as a card with two panels, a summary panel and a detail panel, and
 * lets the user move the order through its status steps or phone the customer. onBindViewHolder
 * reads all values from the shared `category` list by position and fills payment, order type,
 * distance, address, discount, total, a four-step progress strip keyed on flg_order_status, and
 * one inflated row per ordered item. Item rows come from cart_data_new, parsed as a JSON array of
 * AppCartData when it holds anything besides "N;" and spaces, and otherwise from order_detail.
 * Status taps go through changeStatus, which writes the new status into the list and rebinds only
 * when the response status equals Consts.STTAUSOK. Call taps store the number in `phone` before
 * the permission check, so permGranted can still place the call after the activity reports the
 * result.
 */
package com.ixtavan.michefcook.view.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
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
import com.ixtavan.tradeworld.utils.Consts

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

/**
 * Holds the order list and the BaseActivity it uses for inflating item rows, formatting dates,
 * reading colors, the key-value store, toasts, logging and permission checks. It implements
 * BaseActivity.PermCallback so the activity can return the CALL_PHONE result to it.
 */
class AcceptOrderAdapter(
    val category: ArrayList<OrderListData.Order>,
    val baseActivity: BaseActivity
) : RecyclerView.Adapter<AcceptOrderAdapter.MyViewHolder>(), BaseActivity.PermCallback {
    /**
     * Number from the most recent call tap. It is null until the first tap. permGranted reads it,
     * so callToUser sets it before asking for the permission.
     */
    var phone: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: AdapterMyOrdersBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_my_orders, parent, false
        )
        return MyViewHolder(binding)
    }

    /**
     * Listeners are set on every bind. setOnClickListener replaces the previous listener, so a
     * recycled holder acts on the order it now shows.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The status button swaps the summary panel (topLL) for the detail panel (bottomLL).
        // closeIV swaps them back.
        holder.binding.OrderStatusBT.setOnClickListener {
            holder.binding.bottomLL.visibility = View.VISIBLE
            holder.binding.topLL.visibility = View.GONE
        }


        holder.binding.closeIV.setOnClickListener {
            holder.binding.bottomLL.visibility = View.GONE
            holder.binding.topLL.visibility = View.VISIBLE
        }

        // A null or empty comment clears the text. Every branch assigns the text, so a recycled
        // row does not keep the previous order's instruction.
        if (category[position].comment != null) {
            if (category[position].comment == "") {
                holder.binding.instructionTV.text = ""
            } else {
                holder.binding.instructionTV.text =
                    "Specail Instruction: " + category[position].comment
            }
        } else {
            holder.binding.instructionTV.text = ""
        }


        //**************************PAYMENT STATUS(IN-APP/CASH)*****************************
        if (category[position].payment_method == "cash") {
            // Any payment_method other than exactly "cash", including null, is labelled In-App.
            // serviceTV is hidden in both branches, so the service charge text set further down is
            // not shown by this method.
            holder.binding.serviceTV.visibility = View.GONE
            holder.binding.paymentTV.text = "Payment: Direct Pay"
            holder.binding.paymentsTV.text = "Payment: Direct Pay"
        } else {
            holder.binding.serviceTV.visibility = View.GONE
            holder.binding.paymentTV.text = "Payment: In-App"
            holder.binding.paymentsTV.text = "Payment: In-App"
        }

        // view status line
        holder.binding.statusLL.visibility = View.GONE

        // Order Id
        holder.binding.orderidTV.text = "Order ID:" + category[position].orderid
        // Order id, placed time and delivery time are each written twice, once per panel, so
        // whichever panel is visible is complete.
        holder.binding.idTV.text = "ID:" + category[position].orderid

        // Placed time
        holder.binding.placedOnTV.text =
            "Placed on:" + baseActivity.parseDate(category[position].order_date)
        holder.binding.placedTimeTV.text =
            "Placed on:" + baseActivity.parseDate(category[position].order_date)
        holder.binding.deliveryTimeTV.text =
            "Delivery Time:" + baseActivity.parseDate(category[position].delivery_time)
        holder.binding.deliveryTV.text =
            "Delivery Time:" + baseActivity.parseDate(category[position].delivery_time)

        //delivery Charges
        if (category[position].delivery_charge != null && category[position].delivery_charge != "") {
            holder.binding.deliveryChargesTV.text = "Delivery Charges:$" + String.format(
                "%.2f",
                category[position].delivery_charge?.toDouble()
            )
        }

        // Same formatting as the delivery charge, shown in serviceTV, which the payment branch
        // above keeps hidden.
        if (category[position].credit_card_fee != null && category[position].credit_card_fee != "") {
            holder.binding.serviceTV.text = "Service Charges:$" + String.format(
                "%.2f",
                category[position].credit_card_fee?.toDouble()
            )
        }

        //Restaurants Name
        holder.binding.restoTV.text =
            category[position].fname + " " + category[position].lname
        // The name appears in both panels. A null fname or lname appears as "null", because Kotlin
        // string concatenation prints null that way.
        holder.binding.chefTV.text =
            category[position].fname + " " + category[position].lname

        // "1" means delivery and "2" means pickup. Any other value, including null, is shown as
        // "Delivery & Pickup" and keeps the delivery charge visible. The out-for-delivery tap
        // below uses the same "1"-or-not split to choose status 5 or 8.
        if (category[position].flg_order_type == "1") {
            holder.binding.deliveryChargesTV.visibility = View.VISIBLE
            holder.binding.orderTypeTV.text = "Order Type: Delivery"
            holder.binding.outTV.text = "Out For Delivery"
            holder.binding.orderoptionTV.text = "Order Type: Delivery"


        } else if (category[position].flg_order_type == "2") {
            holder.binding.deliveryChargesTV.visibility = View.GONE
            holder.binding.orderTypeTV.text = "Order Type: Pickup"
            holder.binding.orderoptionTV.text = "Order Type: Pickup"
            holder.binding.outTV.text = "Ready to Pick Up"


        } else {
            holder.binding.deliveryChargesTV.visibility = View.VISIBLE
            holder.binding.orderTypeTV.text = "Order Type: Delivery & Pickup"
            holder.binding.orderoptionTV.text = "Order Type: Delivery & Pickup"
            holder.binding.outTV.text = "Out For Delivery"

        }

        //User Distance
        holder.binding.distanceTV.text = ""
        // Both distance texts are cleared first, so a null or empty user_distance shows nothing.
        holder.binding.distnace2TV.text = ""
        if (category[position].user_distance != null) {
            if (category[position].user_distance!!.isNotEmpty()) {
                val distance = category[position].user_distance!!.toDouble()
                val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                val distan: Double =
                    category[position].user_distance!!.toDouble()

                val dis: Double = df.format(distan).toDouble()
                holder.binding.distanceTV.text = "Distance: $dis Miles"
                holder.binding.distnace2TV.text = "Distance: $dis Miles"
            }
        }

        // Status "2" is the rejected state: gray button with black text, a banner showing
        // cancel_reason, and the status lines hidden. Every other status gets the green button
        // with white text and shows the status lines. This decides statusLL's final visibility for
        // the bind, overriding the earlier GONE.
        if (category[position].flg_order_status == "2") {
            holder.binding.OrderStatusBT.setBackgroundResource(R.drawable.custom_gray_button)
            holder.binding.OrderStatusBT.setTextColor(baseActivity.resources.getColor(R.color.black))
            holder.binding.statsuTV.text =
                "REJECTED (" + category[position].cancel_reason + ")"
            holder.binding.statsuTV.visibility = View.VISIBLE
            holder.binding.rejectedTV.visibility = View.VISIBLE
            holder.binding.statusLL.visibility = View.GONE
            holder.binding.sttausTVLL.visibility = View.GONE
        } else {
            holder.binding.OrderStatusBT.setBackgroundResource(R.drawable.custom_green_button)
            holder.binding.OrderStatusBT.setTextColor(baseActivity.resources.getColor(R.color.white))
            holder.binding.statsuTV.visibility = View.GONE
            holder.binding.rejectedTV.visibility = View.GONE
            holder.binding.statusLL.visibility = View.VISIBLE
            holder.binding.sttausTVLL.visibility = View.VISIBLE
        }

        //Address
        if (category[position].address2 != null) {
            if (category[position].address2 == "") {
                holder.binding.locationTV.text =
                    category[position].address
            } else {
                holder.binding.locationTV.text =
                    category[position].address + " " + category[position].address2
            }
        } else {
            holder.binding.locationTV.text =
                category[position].address
        }

        //Total Discount
        holder.binding.totalDiscountTV.text = ""
        // The discount text is cleared first and filled only for a positive amount. Example: "5"
        // gives "Total Discount: -$5.00".
        if (category[position].total_discount != null && category[position].total_discount != "") {
            val tot_disc: Double = category[position].total_discount!!.toDouble()
            // A discount of zero or less leaves the discount text empty.
            if (tot_disc > 0) {
                holder.binding.totalDiscountTV.text = "Total Discount: -$" + String.format(
                    "%.2f",
                    tot_disc
                )
            }
        }

        //Total Price
        if (category[position].cart_total != null && category[position].cart_total != "") {
            // Only type "1" adds the delivery charge to the total. Example: cart_total "20" and
            // delivery_charge "4.5" give "Total:$24.50". This branch requires delivery_charge to
            // be non-null, because `!!` throws on null. Other order types show cart_total alone.
            if (category[position].flg_order_type == "1") {
                if (category[position].delivery_charge!!.isNotEmpty()) {
                    val total: Double = category[position].cart_total!!
                        .toDouble() + category[position].delivery_charge!!
                        .toDouble()
                    holder.binding.priceTV.text = "Total:$" + String.format(
                        "%.2f", total
                    )
                } else {
                    holder.binding.priceTV.text = "Total:$" + String.format(
                        "%.2f",
                        category[position].cart_total?.toDouble()
                    )
                }
            } else {
                holder.binding.priceTV.text = "Total:$" + String.format(
                    "%.2f",
                    category[position].cart_total?.toDouble()
                )
            }
        }

        // The progress strip lights its steps cumulatively. "1" lights the accepted step and its
        // connector. "4" adds preparing. "5" or "8" adds the out step. "6" lights all four icons
        // and connectors.
        if (category[position].flg_order_status == "1") {
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparningdishgray)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordeliverygray)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.deviveredgray)

            holder.binding.placedVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.readyVW.setBackgroundColor(baseActivity.resources.getColor(R.color.gray_text))
            holder.binding.outOfDeliveryVV.setBackgroundColor(baseActivity.resources.getColor(R.color.gray_text))
            holder.binding.deliveredVV.setBackgroundColor(baseActivity.resources.getColor(R.color.gray_text))

        } else if (category[position].flg_order_status == "4") {
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparatingdishgreen)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordeliverygray)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.deviveredgray)
            holder.binding.placedVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.readyVW.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.outOfDeliveryVV.setBackgroundColor(baseActivity.resources.getColor(R.color.gray_text))
            holder.binding.deliveredVV.setBackgroundColor(baseActivity.resources.getColor(R.color.gray_text))

        } else if (category[position].flg_order_status == "5" || category[position].flg_order_status == "8") {
            // The out-for-delivery tap sends 5 for delivery orders and 8 for the others, so both
            // values light the same third step.
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparatingdishgreen)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordelivery)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.deviveredgray)
            holder.binding.placedVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.readyVW.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.outOfDeliveryVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.deliveredVV.setBackgroundColor(baseActivity.resources.getColor(R.color.gray_text))

        } else if (category[position].flg_order_status == "6") {
            // Delivered: every icon switches to its colored image and every connector to
            // lightpech.
            holder.binding.placeIV.setBackgroundResource(R.mipmap.orderaccepted)
            holder.binding.readyIV.setBackgroundResource(R.mipmap.preparatingdishgreen)
            holder.binding.deliveryIV.setBackgroundResource(R.mipmap.outfordelivery)
            holder.binding.deliveredIV.setBackgroundResource(R.mipmap.devivered)
            holder.binding.placedVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.readyVW.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.outOfDeliveryVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))
            holder.binding.deliveredVV.setBackgroundColor(baseActivity.resources.getColor(R.color.lightpech))

        }



        //Items
        holder.binding.itemsLL.removeAllViews()
        // itemsLL was emptied just above, so each bind rebuilds the item rows from scratch rather
        // than appending to old ones. A non-null cart_data_new selects between the JSON cart and
        // order_detail.
        if (category[position].cart_data_new != null) {
            // Every "N;" and every space are removed before the emptiness check. Example: "N;"
            // leaves "", so rows come from order_detail. A JSON array leaves text, so Gson parses
            // it. A non-empty value that is not valid JSON for the list type makes Gson throw
            // here.
            if (category[position].cart_data_new!!.replace("N;", "").replace(" ", "") != "") {
                //cart data found, items are stored as JSON
                val appItemList: ArrayList<AppCartData> = Gson().fromJson(
                    category[position].cart_data_new!!,
                    object : TypeToken<ArrayList<AppCartData>>() {}.type
                )
                // One row per cart entry. Inflating with a null parent ignores the root's layout_
                // attributes, and addView then gives the row the container's default layout
                // params.
                for (i in appItemList.indices) {
                    @SuppressLint("InflateParams") val view: View =
                        baseActivity.layoutInflater.inflate(
                            R.layout.layout_order_items,
                            null
                        )

                    val nameTV: TextView = view.findViewById(R.id.nameTV)
                    val quantityTV: TextView = view.findViewById(R.id.itemTV)
                    val priceTV: TextView = view.findViewById(R.id.priceTV)
                    val specialTV: TextView = view.findViewById(R.id.specailTV)
                    val buketPriceTV: TextView = view.findViewById(R.id.buketPriceTV)
                    val discountPriceLabelTV: TextView =
                        view.findViewById(R.id.discountPriceLabelTV)
                    val discountText: TextView = view.findViewById(R.id.discountText)

                    // toString on a null name yields the text "null".
                    nameTV.text = appItemList[i].name.toString()

                    // This try covers the quantity line, discount parsing, bucket price and
                    // discount texts. The first bad value, such as a null price or a non-numeric
                    // quantity, abandons the rest of the block, but the row is still added below.
                    // Example: quantity "2" and price "3.5" give "2x$3.50".
                    try {
                        quantityTV.text = appItemList[i].quantity + "x" +
                                "$" + String.format("%.2f", appItemList[i].price!!.toDouble())

                        //Discount percentage
                        val discount: Double =
                            if (appItemList[i].discount != null) {
                                // A blank discount counts as 0.0, which takes the no-discount
                                // branch further down.
                                if (appItemList[i].discount.replace(" ", "") != "") {
                                    appItemList[i].discount!!.toDouble()
                                } else {
                                    0.0
                                }
                            } else {
                                0.0
                            }

                        // Logged through BaseActivity.log before the bucket price is checked.
                        baseActivity.log("Bucket price:-" + appItemList[i].bucketPrice)

                        // Bucket price is hidden when it is zero
                        if (appItemList[i].bucketPrice != null && appItemList[i].bucketPrice.replace(" ", "") != "") {
                            // A bucket price of 0 hides the view. A null or blank bucket price skips this
                            // check and leaves visibility as inflated.
                            if (appItemList[i].bucketPrice != null && appItemList[i].bucketPrice.toDouble() == 0.0) {
                                buketPriceTV.visibility = View.GONE
                            } else {
                                // The raw string is shown unformatted, so "12.5" appears as
                                // "Bucket Price: $12.5".
                                buketPriceTV.text = "Bucket Price: $" + appItemList[i].bucketPrice
                                buketPriceTV.visibility = View.VISIBLE
                            }
                        }

                        //Minimum quantity for discount
                        val minDiscountItem: Double =
                            if (appItemList[i].minDiscountItem != null) {
                                // A blank minimum counts as 0.0, so any quantity of zero or more
                                // qualifies for the discount.
                                if (appItemList[i].minDiscountItem.replace(" ", "") != "") {
                                    appItemList[i].minDiscountItem!!.toDouble()
                                } else {
                                    0.0
                                }
                            } else {
                                0.0
                            }

                        // Actual price
                        val pri: Double = appItemList[i].price!!.toDouble()

                        // Price multiplied by quantity
                        val total: Double = (pri * appItemList[i].quantity!!.toInt())

                        // discPer removes each ".00" from the text: "10.00" becomes "10", while
                        // "12.50" stays "12.50".
                        if (discount > 0) {
                            val discPer: String = appItemList[i].discount!!.replace(".00", "")
                            if (appItemList[i].minDiscountItem == null || appItemList[i].minDiscountItem.replace(" ", "") == "") {
                                // Without a minimum the label reads "Discount (10%) ". With a
                                // minimum of "3" it reads "10% discount on 3 or more items ".
                                discountPriceLabelTV.text = "Discount (" + discPer + "%) "
                            } else {
                                discountPriceLabelTV.text = discPer + "% discount on " +
                                        appItemList[i].minDiscountItem!! + " or more items "
                            }
                            // Example: price 4.00, quantity 3, discount 10, minimum 3 gives total
                            // 12, then 12 × 90 / 100 = 10.80, shown as "$10.80". With quantity 2
                            // the minimum is not met, so the full total "$8.00" is shown.
                            if (appItemList[i].quantity!!.toInt() >= minDiscountItem) {
                                discountText.text =
                                    "$" + String.format("%.2f", total * (100 - discount) / 100)
                            } else {
                                discountText.text =
                                    "$" + String.format("%.2f", total)
                            }
                        } else {
                            // With no positive discount, both the label and the discounted price
                            // are hidden.
                            discountPriceLabelTV.visibility = View.GONE
                            discountText.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // Malformed item values leave the remaining price details unset
                    }

                    // This is always the undiscounted price × quantity. Any discounted figure goes
                    // to discountText. Malformed values leave it unset, as above.
                    try {
                        // This sits in its own try, so the undiscounted price still shows when an
                        // earlier value in the block above failed to parse. Example: price "4" and
                        // quantity "3" give "$12.00".
                        priceTV.text = "$" + String.format(
                            "%.2f",
                            appItemList[i].price!!.toDouble() * appItemList[i].quantity!!.toInt()
                        )
                    } catch (e: Exception) {
                    }

                    if (appItemList[i].description != null) {
                        if (appItemList[i].description!!.isNotEmpty()) {
                            specialTV.visibility = View.GONE
                            specialTV.text = "Special Instruction: " + appItemList[i].description
                        } else {
                            specialTV.visibility = View.GONE
                        }
                    } else {
                        specialTV.visibility = View.GONE
                    }

                    // Rows are appended in list order.
                    holder.binding.itemsLL.addView(view)
                }
            } else {
                //cart data not found
                for (i in category[position].order_detail!!.indices) {
                    // Fallback when cart_data_new has nothing but "N;" and spaces. Rows come from
                    // order_detail, which must then be non-null, because `!!` throws on null.
                    @SuppressLint("InflateParams") val view: View =
                        baseActivity.layoutInflater.inflate(
                            R.layout.layout_order_items,
                            null
                        )

                    val nameTV: TextView = view.findViewById(R.id.nameTV)
                    val quantityTV: TextView = view.findViewById(R.id.itemTV)
                    val priceTV: TextView = view.findViewById(R.id.priceTV)
                    val specialTV: TextView = view.findViewById(R.id.specailTV)
                    val specailPriceTV: TextView = view.findViewById(R.id.discountText)
                    val discountPriceLabelTV: TextView =
                        view.findViewById(R.id.discountPriceLabelTV)

                    // A non-empty instruction is shown with its prefix. A null or empty one hides
                    // the view.
                    if (category[position].order_detail!![i].instruction != null) {
                        if (category[position].order_detail!![i].instruction!!.isNotEmpty()) {
                            specialTV.visibility = View.VISIBLE
                            specialTV.text = "Special Instruction: " +
                                    category[position].order_detail!![i].instruction
                        } else {
                            specialTV.visibility = View.GONE
                        }
                    } else {
                        specialTV.visibility = View.GONE
                    }
                    //Discount  Amount, Discount Ammount single
                    val st_discount: Double =
                        if (category[position].order_detail!![i].st_discount != null) {
                            // Only exactly "" counts as no discount here. The minimum quantity
                            // below is checked after removing spaces.
                            if (category[position].order_detail!![i].st_discount != "") {
                                category[position].order_detail!![i].st_discount!!.toDouble()
                            } else {
                                0.0
                            }
                        } else {
                            0.0
                        }

                    //Minimum quantity for discount
                    val st_discount_min_qty: Double =
                        if (category[position].order_detail!![i].st_discount_min_qty != null) {
                            // Spaces are removed before the check, so a value of only spaces
                            // counts as no minimum, and 0.0 lets any quantity qualify.
                            if (category[position].order_detail!![i].st_discount_min_qty?.replace(
                                    " ",
                                    ""
                                ) != ""
                            ) {
                                category[position].order_detail!![i].st_discount_min_qty!!.toDouble()
                            } else {
                                0.0
                            }
                        } else {
                            0.0
                        }

                    // Actual price
                    val pri: Double = category[position].order_detail!![i].price!!.toDouble()

                    // Price multiplied by quantity
                    val total: Double = (pri * category[position].order_detail!![i].qty!!.toInt())

                    // When a discount is present, the label needs st_discount_min_qty to be
                    // non-null, because `!!` throws on null.
                    if (st_discount > 0) {
                        var total_with_discount: Double = total
                        val discPer: Double = st_discount
                        val discountLabel: String = category[position].order_detail!![i].st_discount!!
                            .replace(".00", "") + "% discount on " +
                                category[position].order_detail!![i].st_discount_min_qty!! + " or more items "
                        discountPriceLabelTV.text = discountLabel
                        // Example: price 5, qty 4, st_discount "20.00", minimum "3" gives total
                        // 20, then 20 × 80 / 100 = 16, shown as "$16.00" with the label "20%
                        // discount on 3 or more items ". Below the minimum, total_with_discount
                        // stays equal to the full total.
                        if (category[position].order_detail!![i].qty!!
                                .toInt() >= st_discount_min_qty
                        ) {
                            total_with_discount = total_with_discount * (100 - discPer) / 100
                        }
                        specailPriceTV.text =
                            "$" + String.format("%.2f", total_with_discount)
                    } else {
                        discountPriceLabelTV.visibility = View.GONE
                        specailPriceTV.visibility = View.GONE
                    }

                    // The dish name is wrapped in parentheses in this path. The JSON path shows
                    // the name bare.
                    nameTV.text = "(" + category[position].order_detail!![i].dishname.toString() + ")"


                    // A null qty prints as "null". The unit price is formatted to two decimals,
                    // for example "2x$3.50".
                    quantityTV.text = category[position].order_detail!![i].qty.toString() + "x" +
                            "$" + String.format("%.2f", category[position].order_detail!![i].price?.toDouble())

                    // The line total is the server's subtotal, not price × quantity as in the JSON
                    // path. A null subtotal throws.
                    priceTV.text = "$" + String.format(
                        "%.2f",
                        category[position].order_detail!![i].subtotal!!.toDouble()
                    )


                    holder.binding.itemsLL.addView(view)

                }
            }
        } else {
            // Used when cart_data_new is null. It fills rows from order_detail the same way, which
            // again requires order_detail to be non-null.
            for (i in category[position].order_detail!!.indices) {
                @SuppressLint("InflateParams") val view: View =
                    baseActivity.layoutInflater.inflate(
                        R.layout.layout_order_items,
                        null
                    )

                val nameTV: TextView = view.findViewById(R.id.nameTV)
                val quantityTV: TextView = view.findViewById(R.id.itemTV)
                val priceTV: TextView = view.findViewById(R.id.priceTV)
                val specialTV: TextView = view.findViewById(R.id.specailTV)
                val specailPriceTV: TextView = view.findViewById(R.id.discountText)
                val discountPriceLabelTV: TextView = view.findViewById(R.id.discountPriceLabelTV)



                // Same instruction handling as the fallback path above.
                if (category[position].order_detail!![i].instruction != null) {
                    if (category[position].order_detail!![i].instruction!!.isNotEmpty()) {
                        specialTV.visibility = View.VISIBLE
                        specialTV.text = "Special Instruction: " +
                                category[position].order_detail!![i].instruction
                    } else {
                        specialTV.visibility = View.GONE
                    }
                } else {
                    specialTV.visibility = View.GONE
                }

                //Discount  Amount, Discount Ammount single
                val st_discount: Double =
                    if ((category[position].order_detail!![i].st_discount) != null) {
                        // Only exactly "" counts as no discount.
                        if (category[position].order_detail!![i].st_discount != "") {
                            category[position].order_detail!![i].st_discount!!.toDouble()
                        } else {
                            0.0
                        }
                    } else {
                        0.0
                    }
                //Minimum quantity for discount
                val st_discount_min_qty: Double =
                    if (category[position].order_detail!![i].st_discount_min_qty != null) {
                        // Unlike the fallback path, spaces are not removed before this check.
                        if (category[position].order_detail!![i].st_discount_min_qty != "") {
                            category[position].order_detail!![i].st_discount_min_qty!!.toDouble()
                        } else {
                            0.0
                        }
                    } else {
                        0.0
                    }

                // Actual price
                val pri: Double = category[position].order_detail!![i].price!!.toDouble()

                // Price multiplied by quantity
                val total: Double = (pri * category[position].order_detail!![i].qty!!.toInt())
                // This path's label reads like "Discount (20%) for quantities over 3". A discount
                // with a null minimum throws at the `!!`.
                if (st_discount > 0) {
                    var total_with_discount: Double = total
                    val discPer: Double = st_discount
                    val discountLabel: String = "Discount (" + category[position].order_detail!![i].st_discount!!
                        .replace(".00", "") + "%) for quantities over " +
                            category[position].order_detail!![i].st_discount_min_qty!! + ""
                    discountPriceLabelTV.text = discountLabel
                    // Example: price 5, qty 4, discount 20, minimum 3 gives "$16.00". With qty 2
                    // the full total "$10.00" is shown.
                    if (category[position].order_detail!![i].qty!!
                            .toInt() >= st_discount_min_qty
                    ) {
                        total_with_discount = total_with_discount * (100 - discPer) / 100
                        specailPriceTV.text =
                            "$" + String.format("%.2f", total_with_discount)
                    } else {
                        specailPriceTV.text =
                            "$" + String.format("%.2f", total)
                    }


                } else {
                    // With no positive discount, both the label and the discounted price are
                    // hidden.
                    discountPriceLabelTV.visibility = View.GONE
                    specailPriceTV.visibility = View.GONE
                }


                // The dish name is wrapped in parentheses, as in the fallback path.
                nameTV.text =
                    "(" + category[position].order_detail!![i].dishname.toString() + ")"


                quantityTV.text = category[position].order_detail!![i].qty.toString() + "x" +
                        "$" + String.format("%.2f", category[position].order_detail!![i].price?.toDouble())

                // As in the fallback path, the line total comes from subtotal.
                priceTV.text = "$" + String.format(
                    "%.2f",
                    category[position].order_detail!![i].subtotal!!.toDouble()
                )


                // Rows are appended in order_detail order.
                holder.binding.itemsLL.addView(view)
            }
        }

        // toString on a null mobile yields "null", which then becomes the dialled number.
        holder.binding.callIV.setOnClickListener {
            callToUser(category[position].mobile.toString())
        }

        // The ready tap acts only while the order is in status "1", moving it to 4. In any other
        // status the tap does nothing.
        holder.binding.readyLL.setOnClickListener {
            if (category[position].flg_order_status == "1") {
                changeStatus(4, position)
            }

        }

        // Delivery orders (type "1") move to 5. Every other type moves to 8, which lights the same
        // step.
        holder.binding.outOfDeliveryLL.setOnClickListener {
            if (category[position].flg_order_type == "1") {
                changeStatus(5, position)
            } else {
                changeStatus(8, position)
            }
        }

        // Sends status 6 whatever the current status is.
        holder.binding.deliveredLL.setOnClickListener {
            changeStatus(6, position)
        }

    }

    /**
     * Builds the status request from the new status, the order id, user_id and tokens from the
     * store, an empty string, and the app_upadte int (default 0). `store?.getInt(...)!!` requires
     * baseActivity.store to be non-null. The position captured at bind time is used for both the
     * order id and the later update.
     */
    private fun changeStatus(status_change: Int, position: Int) {
        val call = Consts.changestatus(
            status_change,
            category[position].orderid,
            baseActivity.store?.getString("user_id").toString(),
            "",
            baseActivity.store?.getString("tokens").toString(),
            baseActivity.store?.getInt("app_upadte", 0)!!
        )

        // The response is handled in onCompletion. The local list changes only when the response
        // says so.
        object : ServerRequest<ForgotPasswordData>(baseActivity, call, true) {
            override fun onCompletion(
                call: Call<ForgotPasswordData>, response:
                Response<ForgotPasswordData>
            ) {
                // A null body leaves the list unchanged and shows no toast.
                if (response.body() != null) {
                    // A status matching Consts.STTAUSOK shows the server message, writes the new
                    // status string into the list and rebinds every row, so the progress strip and
                    // rejected state reflect it. Any other status only shows the message.
                    if (response.body()?.status?.equals(Consts.STTAUSOK)!!) {
                        baseActivity.showToast(response.body()!!.msg)
                        category[position].flg_order_status = status_change.toString()
                        notifyDataSetChanged()
                    } else {
                        baseActivity.showToast(response.body()!!.msg)
                    }
                }
            }
        }
    }

    /**
     * The row count equals the list size.
     */
    override fun getItemCount(): Int {
        return category.size
    }

    /**
     * `phone` is set before checkPermissions so permGranted can use it if the permission must be
     * requested. Request code 123 and this adapter as callback go to the activity. When
     * checkPermissions returns true, the call starts at once.
     */
    private fun callToUser(number: String) {
        phone = number
        if (baseActivity.checkPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                123, this
            )
        ) {
            val callIntent = Intent(Intent.ACTION_CALL)
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is needed. The explicit self-check returns silently when the permission
            // is not held.
            callIntent.data = Uri.parse("tel:$number")
            if (ActivityCompat.checkSelfPermission(
                    baseActivity,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            baseActivity.startActivity(callIntent)
        }
    }

    /**
     * Ignores requestCode and rebuilds the call intent from the stored `phone`, then re-checks
     * CALL_PHONE before starting the activity.
     */
    override fun permGranted(requestCode: Int) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$phone")
        if (ActivityCompat.checkSelfPermission(
                baseActivity, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        baseActivity.startActivity(callIntent)
    }

    /**
     * Denial leaves the UI unchanged.
     */
    override fun permDenied(requestCode: Int) {

    }

    /**
     * Keeps the data binding so onBindViewHolder reaches every view through it without
     * findViewById.
     */
    class MyViewHolder(var binding: AdapterMyOrdersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
