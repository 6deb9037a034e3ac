package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response of dishtype, adddish and editdish. Callers read status both as a property and
 * through getStatus(), so it is a @JvmField with a hand-written getter (no generated accessor to
 * clash with). msg is read through getMsg() only.
 */
class DishData {

    @JvmField
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    private var msg: String? = null
    @SerializedName("dishtypes")
    var dishtypes: ArrayList<Dishtypes>? = null

    fun getStatus(): String? {
        return status
    }

    fun getMsg(): String? {
        return msg
    }

    /**
     * One diet type offered for a dish.
     */
    class Dishtypes {
        @SerializedName("type")
        var type: String? = null
    }
}
