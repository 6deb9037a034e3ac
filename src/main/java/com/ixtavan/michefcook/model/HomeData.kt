/*
 * Holds Gson-parsed dashboard counts and total earnings, all as nullable text.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeData {
    @Expose
    @SerializedName("total_order")
    var totalOrder: String? = null
    @Expose
    @SerializedName("pending_order")
    var pendingOrder: String? = null
    @Expose
    @SerializedName("accepted_order")
    var acceptedOrder: String? = null
    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("totalearing")
    var totalearing: String? = null
}
