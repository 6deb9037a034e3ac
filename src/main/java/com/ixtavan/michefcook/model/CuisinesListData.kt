/*
 * Models a Gson-parsed reply that returns cuisines and sub-cuisines in two separate lists next to
 * status and msg. Every field is a nullable var with a null default, so keys absent from the JSON
 * stay null instead of failing the parse.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CuisinesListData {
    @SerializedName("status")
    var status:String?=null
    @SerializedName("msg")
    var msg:String?=null
    @SerializedName("cuisines")
    var cuisines:ArrayList<Cuisines>?=null
    /**
     * This key starts with a capital S, unlike the others; Gson matches names exactly, so a
     * lowercase sub_cuisines key would leave this list null.
     */
    @SerializedName("Sub_cuisines")
    var sub_cuisines:ArrayList<Sub_cuisines>?=null

    class Cuisines{
        @SerializedName("cuisine_id")
        var cuisine_id:String?=null
        @SerializedName("cuisine_name")
        var cuisine_name:String?=null
        @SerializedName("cuisine_image_name")
        var cuisine_image_name:String?=null
        @SerializedName("cuisine_parent_id")
        var cuisine_parent_id:String?=null
        @SerializedName("cuisine_approval_status")
        var cuisine_approval_status:String?=null
        @SerializedName("cuisine_added_at")
        var cuisine_added_at:String?=null
    }

    /**
     * Has the same six fields and JSON keys as Cuisines, so entries in both lists parse the same
     * way.
     */
    class Sub_cuisines{
        @SerializedName("cuisine_id")
        var cuisine_id:String?=null
        @SerializedName("cuisine_name")
        var cuisine_name:String?=null
        @SerializedName("cuisine_image_name")
        var cuisine_image_name:String?=null
        @SerializedName("cuisine_parent_id")
        var cuisine_parent_id:String?=null
        @SerializedName("cuisine_approval_status")
        var cuisine_approval_status:String?=null
        @SerializedName("cuisine_added_at")
        var cuisine_added_at:String?=null
    }

}
