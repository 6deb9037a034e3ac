/*
 * Holds a server reply listing bank accounts, which Gson fills from JSON keys named in
 * @SerializedName. status and msg carry the reply's outcome, and accounts holds one Accounts entry
 * per account, or null when the key is absent.
 */
package com.ixtavan.michefcook.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BankAccountList {
    @SerializedName("status")
    var status:String? = null
    @SerializedName("msg")
    var msg:String? = null
    @SerializedName("accounts")
    var accounts:ArrayList<Accounts>? = null

    /**
     * All properties are typed as non-null String, but Gson sets fields by reflection, so a
     * missing key can still leave one null at run time. account_type alone is var and can be
     * changed after parsing.
     */
    data class Accounts(@SerializedName("id")
                        val id: String,
                        @SerializedName("in_chef_id")
                        val in_chef_id: String,
                        @SerializedName("account_number")
                        val account_number: String,
                        @SerializedName("routing_number")
                        val routing_number: String,
                        @SerializedName("short_code")
                        val short_code: String,
                        @SerializedName("bank_name")
                        val bank_name: String,
                        @SerializedName("payee_name")
                        val payee_name: String,
                        @SerializedName("account_type")
                        var account_type: String,
                        @SerializedName("rule")
                        val rule: String,
                        @SerializedName("flg_ac_status")
                        val flg_ac_status: String,
                        @SerializedName("flg_del_status")
                        val flg_del_status: String)
}
