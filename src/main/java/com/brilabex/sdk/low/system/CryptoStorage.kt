/*
 * Persists byte arrays as Base64 strings in one private SharedPreferences file and decodes them on
 * load. Each call first fetches the context from BrilabexContext.
 */
package com.brilabex.sdk.low.system

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.brilabex.sdk.context.BrilabexContext
import kotlin.jvm.JvmStatic

/**
 * Stores and retrieves byte values as Base64 strings in private shared preferences.
 */
object CryptoStorage
{
    private const val CryptoStorageFileName = "sdk_crypto_storage"

    @JvmStatic
    fun loadValue(key: String) : ByteArray {
        val context = BrilabexContext.getInstance().context
        val base64Value = getPreferences(context).getString(key, "")
        return Base64.decode(base64Value, Base64.DEFAULT)
    }

    @JvmStatic
    fun removeValue(key: String) {
        val context = BrilabexContext.getInstance().context
        getPreferences(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun storeValue(key: String, value: ByteArray) {
        val context = BrilabexContext.getInstance().context
        // DEFAULT encoding may insert line breaks; loadValue decodes with the same flag, so the
        // two must stay matched.
        val base64Value = Base64.encodeToString(value, Base64.DEFAULT)
        // apply() updates the in-memory preferences at once but writes to disk asynchronously,
        // without reporting a failure.
        getPreferences(context).edit().putString(key, base64Value).apply()
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(CryptoStorageFileName, Context.MODE_PRIVATE)
    }
}
