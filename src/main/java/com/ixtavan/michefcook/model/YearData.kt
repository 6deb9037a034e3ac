/*
 * Holds a Gson-parsed list of integers with status and message text.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

class YearData {
    @SerializedName("data")
    var data: ArrayList<Int>? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    var msg: String? = null
}
