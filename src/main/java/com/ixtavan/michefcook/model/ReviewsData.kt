/*
 * Holds a Gson-parsed list of reviews with status and message. Each review carries the reviewer's
 * name, picture, rating, text and date.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

class ReviewsData {
    @SerializedName("review")
    var review: ArrayList<Review>? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    var msg: String? = null

    class Review {
        @SerializedName("added_date")
        var added_date: String? = null
        @SerializedName("lastname")
        var lastname: String? = null
        /**
         * The rating arrives as text, or null when absent, so callers must parse it before using
         * it as a number.
         */
        @SerializedName("food_rating")
        var food_rating: String? = null
        @SerializedName("firstname")
        var firstname: String? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("profile_picture")
        var profile_picture: String? = null
    }
}
