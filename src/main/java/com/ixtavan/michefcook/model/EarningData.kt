/*
 * Holds the Gson-parsed earnings response: totals, current balance, commission and a per-order
 * breakdown. The fields are read-only vals, but Gson still fills them by reflection after the
 * no-argument constructor has run.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

class EarningData {
    @SerializedName("earning")
    val earning: ArrayList<Earning>? = null
    @SerializedName("msg")
    val msg: String? = null
    @SerializedName("totalearing")
    val totalearing: String? = null
    /**
     * Because the constructor sets "0", a response without this key keeps "0" instead of null.
     */
    @SerializedName("current_bal")
    val current_bal: String? = "0"
    @SerializedName("status")
    val status: String? = null
    @SerializedName("commision_earning")
    val commision_earning: String? = null

    /**
     * Amount fields are primitive doubles, so a missing key leaves 0.0 and never null.
     */
    class Earning {
        @SerializedName("customer")
        val customer: String? = null
        @SerializedName("earning")
        val earning: Double = 0.toDouble()
        @SerializedName("order_date")
        val order_date: String? = null
        @SerializedName("total_amount")
        val total_amount: Double = 0.toDouble()
        @SerializedName("order_amount")
        val order_amount: Double = 0.toDouble()
        @SerializedName("commission")
        val commission: Double = 0.toDouble()
        @SerializedName("order_num")
        val order_num: String? = null
        @SerializedName("delivery_charge")
        val delivery_charge: String? = null
    }
}
