package com.ixtavan.thp.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences ("tokens", "user_id", "user_detail", "is_login", "app_upadte", ...), kept in
 * one SharedPreferences file. A key that was never saved reads as null, 0 or false.
 */
class PrefStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("michefcook_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun saveString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Drops a key, as a logout does with the signed-in cook's data. */
    fun remove(key: String) = prefs.edit().remove(key).apply()
}
