package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response of vieworder: the cook's orders. Amounts, distances and quantities arrive as
 * text. An Order is also turned back into JSON to hand it to DeliveryFragment.
 */
class OrderListData {
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    var msg: String? = null
    @SerializedName("order")
    var order: ArrayList<Order>? = null

    class Order {
        @SerializedName("orderid")
        var orderid: String? = null
        /**
         * "1" accepted, "2" rejected, "4" preparing, "5" out for delivery, "8" ready for pickup,
         * "6" delivered. Changed in place when the cook moves the order on.
         */
        @SerializedName("flg_order_status")
        var flg_order_status: String? = null
        /**
         * "1" delivery, "2" pickup, anything else both.
         */
        @SerializedName("flg_order_type")
        var flg_order_type: String? = null
        @SerializedName("order_date")
        var order_date: String? = null
        @SerializedName("delivery_time")
        var delivery_time: String? = null
        @SerializedName("fname")
        var fname: String? = null
        @SerializedName("lname")
        var lname: String? = null
        @SerializedName("mobile")
        var mobile: String? = null
        @SerializedName("address")
        var address: String? = null
        @SerializedName("address2")
        var address2: String? = null
        @SerializedName("lat")
        var lat: String? = null
        @SerializedName("lng")
        var lng: String? = null
        @SerializedName("user_distance")
        var user_distance: String? = null
        @SerializedName("payment_method")
        var payment_method: String? = null
        @SerializedName("cart_total")
        var cart_total: String? = null
        @SerializedName("delivery_charge")
        var delivery_charge: String? = null
        @SerializedName("credit_card_fee")
        var credit_card_fee: String? = null
        @SerializedName("total_discount")
        var total_discount: String? = null
        @SerializedName("comment")
        var comment: String? = null
        @SerializedName("cancel_reason")
        var cancel_reason: String? = null
        /**
         * JSON array of AppCartData as text; "N;" when the order has none, and order_detail is
         * used instead.
         */
        @SerializedName("cart_data_new")
        var cart_data_new: String? = null
        @SerializedName("order_detail")
        var order_detail: ArrayList<Order_detail>? = null
    }

    class Order_detail {
        @SerializedName("dishname")
        var dishname: String? = null
        @SerializedName("qty")
        var qty: String? = null
        @SerializedName("price")
        var price: String? = null
        @SerializedName("subtotal")
        var subtotal: String? = null
        @SerializedName("instruction")
        var instruction: String? = null
        @SerializedName("st_discount")
        var st_discount: String? = null
        @SerializedName("st_discount_min_qty")
        var st_discount_min_qty: String? = null
    }
}
