package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

/**
 * One bucket size of a dish ("Mini Bucket", "Medium Bucket" or "Large Bucket") with its price and
 * description. The app writes and reads these itself as the dish's buckets JSON string.
 */
class BuketTypeData {
    @SerializedName("buketType")
    var buketType: String? = null
    @SerializedName("price")
    var price: String? = null
    @SerializedName("description")
    var description: String? = null
}
