/*
 * Gson fills these fields from the matching JSON keys. A key missing from the response leaves its
 * field null, and that includes data, so every read must allow for null. All entry fields, ids and
 * dates among them, arrive as text.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

/**
 * Gson response of notificationlist.
 */
class NotificationData {
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    var msg: String? = null
    @SerializedName("data")
    var data: ArrayList<Data>? = null

    class Data {
        @SerializedName("id")
        var id: String? = null
        /**
         * "3" a customer's request, "4" an accepted request, "6" a chat message.
         */
        @SerializedName("type")
        var type: String? = null
        /**
         * Kept exactly as sent; nothing here parses it into a time.
         */
        @SerializedName("created")
        var created: String? = null
        @SerializedName("title")
        var title: String? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("user_id")
        var user_id: String? = null
        @SerializedName("user_name")
        var user_name: String? = null
        @SerializedName("user_image")
        var user_image: String? = null
        @SerializedName("chef_name")
        var chef_name: String? = null
    }
}
