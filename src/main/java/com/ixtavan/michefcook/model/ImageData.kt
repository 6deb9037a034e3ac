package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

class ImageData {

    @SerializedName("status")
    var status: String? = null
    /**
     * Keys are case-sensitive, so the key must stay "ImgUrl" to bind.
     */
    @SerializedName("ImgUrl")
    var imgUrl: String? = null
    @SerializedName("msg")
    var msg: String? = null
}
