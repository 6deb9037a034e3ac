package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

/**
 * One item of an order's cart_data_new JSON array, written by the customer app under Gson's
 * default (camelCase) keys. discount, bucketPrice and minDiscountItem are read as text with no
 * null check, so they are non-null and default to "".
 */
class AppCartData {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("quantity")
    var quantity: String? = null
    @SerializedName("price")
    var price: String? = null
    /**
     * Percentage, e.g. "15.00".
     */
    @SerializedName("discount")
    var discount: String = ""
    @SerializedName("bucketPrice")
    var bucketPrice: String = ""
    @SerializedName("minDiscountItem")
    var minDiscountItem: String = ""
    @SerializedName("description")
    var description: String? = null
}
