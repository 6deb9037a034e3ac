package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response shared by the calls that only report an outcome (OTP, passwords, order status,
 * bank accounts, notifications, support). otp is filled by the OTP request only.
 */
class ForgotPasswordData {
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    var msg: String? = null
    @SerializedName("otp")
    var otp: String? = null
}
