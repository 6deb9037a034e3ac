/*
 * Holds the Gson-parsed response of a dish list: a status, a message and a list of dishes, each
 * with its own list of images. Gson creates each object through its no-argument constructor and
 * sets the fields by reflection. Any key missing from the JSON leaves its field null.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

class DishListData {


    @SerializedName("dishlist")
    var dishlist: ArrayList<Dishlist>? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("msg")
    var msg: String? = null

    /**
     * One dish entry. Every field is a nullable String, so prices, quantities, flags and dates
     * reach callers as text that they must parse and null-check. A JSON number or boolean under
     * one of these keys still binds as its text.
     */
    class Dishlist {
        @SerializedName("in_dish_id")
        var in_dish_id: String? = null
        @SerializedName("in_cuisine_id")
        var in_cuisine_id: String? = null
        @SerializedName("st_dish_name")
        var st_dish_name: String? = null
        /**
         * Keys match JSON names exactly, case and spelling included, so "st_dish_desription",
         * "availablity" and the others must stay as written or the field stays null.
         */
        @SerializedName("st_dish_desription")
        var st_dish_desription: String? = null
        @SerializedName("st_price")
        var st_price: String? = null
        @SerializedName("availablity")
        var availablity: String? = null
        @SerializedName("dish_image")
        var dish_image: ArrayList<Dish_image>? = null
        @SerializedName("dishdiet")
        var dishdiet: String? = null
        @SerializedName("food_type")
        var food_type: String? = null
        @SerializedName("st_discount")
        var st_discount: String? = null
        @SerializedName("st_discount_min_qty")
        var st_discount_min_qty: String? = null
        @SerializedName("dt_added_date")
        var dt_added_date: String? = null
        @SerializedName("cuisinename")
        var cuisinename: String? = null
        @SerializedName("buckets")
        var buckets: String? = null
        @SerializedName("diettype_name")
        var diettype_name: String? = null
        @SerializedName("cooking_time")
        var cooking_time: String? = null
        @SerializedName("flg_popular_dish")
        var flg_popular_dish: String? = null
        @SerializedName("subcuisinename")
        var subcuisinename: String? = null
        @SerializedName("flg_ac_status")
        var flg_ac_status: String? = null
        @SerializedName("min_order")
        var min_order: String? = null
        @SerializedName("max_order")
        var max_order: String? = null
        @SerializedName("max_qty_peruser")
        var max_qty_peruser: String? = null
        @SerializedName("out_of_stock")
        var out_of_stock: String? = null
        @SerializedName("st_serving_size")
        var st_serving_size: String? = null
        @SerializedName("dishtype_name")
        var dishtype_name: String? = null
        @SerializedName("flg_dish_type")
        var flg_dish_type: String? = null
    }

    /**
     * One image of a dish. Its in_dish_id repeats the owning dish's id from the JSON rather than
     * being derived from the parent.
     */
    class Dish_image {
        @SerializedName("id")
        var id: String? = null
        @SerializedName("in_dish_id")
        var in_dish_id: String? = null
        @SerializedName("image_URL")
        var image_URL: String? = null
        /**
         * Gson fills this private field by reflection. With no Kotlin getter, code reads and
         * writes it through is_main_image() and set_main_image().
         */
        @SerializedName("is_main_image")
        private var is_main_image: String? = null

        fun is_main_image(): String? {
            return is_main_image
        }

        fun set_main_image(is_main_image: String?) {
            this.is_main_image = is_main_image
        }
    }
}
