/*
 * Holds the sign-in response that Gson builds from JSON. Each property is a nullable String with a
 * matching @SerializedName key, so a key missing from the JSON leaves that property null. Nested
 * classes split the reply into bank account details, chef profile info and order-count/rating
 * figures. LoginActivity reads status, msg, token and info.in_chef_id from it. It then writes the
 * whole object back to JSON for storage.
 */
package com.ixtavan.michef.model

import com.google.gson.annotations.SerializedName

/**
 * Numeric and flag values (lat, lng, max_order, rating, IsBlocked) arrive as strings, so callers
 * must parse them and handle null or non-numeric text.
 */
class UserData {
    /**
     * LoginActivity compares this with Consts.STTAUSOK to tell a successful sign-in from a
     * rejected one.
     */
    @SerializedName("status")
    var status : String? = null

    /**
     * Shown to the user as a toast when status is not the success value.
     */
    @SerializedName("msg")
    var msg : String? = null

    /**
     * LoginActivity saves this under the "tokens" key after a successful sign-in.
     */
    @SerializedName("token")
    var token : String? = null

    @SerializedName("account_detail")
    var account_detail : Account_detail? = null

    /**
     * On success LoginActivity dereferences info with !!, so a success reply must include this
     * object.
     */
    @SerializedName("info")
    var info : Info? = null

    @SerializedName("num_of_order_rating")
    var num_of_order_rating : Num_of_order_rating? = null


    /**
     * Carries the order count and rating as a separate object, apart from the same-named keys
     * inside Info.
     */
    class Num_of_order_rating {
        @SerializedName("no_order")
        var no_order : String? = null
        @SerializedName("rating")
        var rating : String? = null
    }

    class Info {
        /**
         * Saved as "user_id" by LoginActivity, and also present in Account_detail to link the bank
         * record to this chef.
         */
        @SerializedName("in_chef_id")
        var in_chef_id : String? = null

        @SerializedName("chef_id")
        var chef_id : String? = null

        @SerializedName("chef_name")
        var chef_name : String? = null

        @SerializedName("dob")
        var dob : String? = null

        @SerializedName("email")
        var email : String? = null

        @SerializedName("st_mobile")
        var st_mobile : String? = null

        @SerializedName("mobile")
        var mobile : String? = null

        @SerializedName("small_address")
        var small_address : String? = null

        @SerializedName("address1")
        var address1 : String? = null

        @SerializedName("address2")
        var address2 : String? = null

        @SerializedName("chef_zip")
        var chef_zip : String? = null

        @SerializedName("chef_desc")
        var chef_desc : String? = null

        @SerializedName("payment_type")
        var payment_type : String? = null

        @SerializedName("order_type")
        var order_type : String? = null

        @SerializedName("max_order")
        var max_order : String? = null

        @SerializedName("lat")
        var lat : String? = null

        @SerializedName("lng")
        var lng : String? = null

        @SerializedName("foodHandler")
        var foodHandler : String? = null

        @SerializedName("chef_bio")
        var chef_bio : String? = null

        @SerializedName("ac_status")
        var ac_status : String? = null

        @SerializedName("gender")
        var gender : String? = null

        @SerializedName("facebook_url")
        var facebook_url : String? = null

        @SerializedName("instagram_url")
        var instagram_url : String? = null

        @SerializedName("website_url")
        var website_url : String? = null

        @SerializedName("no_order")
        var no_order : String? = null

        @SerializedName("rating")
        var rating : String? = null

        /**
         * Key casing and spelling such as "IsBlocked" and "availablity" must match the server JSON
         * exactly, or Gson leaves the property null.
         */
        @SerializedName("IsBlocked")
        var IsBlocked : String? = null

        @SerializedName("profileImg")
        var profileImg : String? = null


        @SerializedName("coverImg")
        var coverImg : String? = null

        @SerializedName("availablity")
        var availablity : String? = null

        @SerializedName("displayImg")
        var displayImg : String? = null

        @SerializedName("chef_area")
        var chef_area : String? = null

    }

    /**
     * Bank payout record. Every field stays null when the reply has no "account_detail" object.
     */
    class Account_detail {
        @SerializedName("id")
        var id : String? = null

        @SerializedName("in_chef_id")
        var in_chef_id : String? = null

        @SerializedName("bank_name")
        var bank_name : String? = null

        @SerializedName("account_number")
        var account_number : String? = null

        @SerializedName("routing_number")
        var routing_number : String? = null

        @SerializedName("account_type")
        var account_type : String? = null
        @SerializedName("payee_name")
        var payee_name : String? = null

        @SerializedName("short_code")
        var short_code : String? = null

        @SerializedName("flg_ac_status")
        var flg_ac_status : String? = null

        @SerializedName("rule")
        var rule : String? = null

        @SerializedName("flg_del_status")
        var flg_del_status : String? = null




    }
}
