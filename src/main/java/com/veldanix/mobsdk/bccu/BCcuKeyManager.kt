/*
 * Persists one device's authentication keys in an encrypted preferences file, under that device's
 * address, as a Gson JSON array. Storing an empty list deletes the entry, and reading a missing
 * entry returns an empty list, so the two calls round-trip. A companion function wipes the entries
 * for all addresses.
 */
package com.veldanix.mobsdk.bccu

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BCcuKeyManager(
    private val context: Context,
    private val deviceAddress: String
) : BCcuAuth.KeyManager {
    /**
     * Rebuilds the master key and the encrypted store on every call, so each read or write opens
     * the file afresh.
     */
    private fun sharedPrefs(): SharedPreferences {
        val masterKey =
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()

        return EncryptedSharedPreferences.create(
            context,
            "bCcuAuthKeys",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun retrieveKeys(): List<ByteArray> {
        return sharedPrefs().getString(deviceAddress, null)?.let { keyJson ->
            val keysType = object : TypeToken<ArrayList<ByteArray?>?>() {}.type
            Gson().fromJson(keyJson, keysType) as ArrayList<ByteArray>?
        } ?: emptyList()
    }

    override fun storeKeys(keys: List<ByteArray>): Boolean {
        return if (keys.isEmpty()) {
            sharedPrefs().edit().remove(deviceAddress).commit()
        } else {
            sharedPrefs().edit().putString(deviceAddress, Gson().toJson(keys)).commit()
        }
    }

    companion object {
        /**
         * Clears the whole bCcuAuthKeys file, removing every device's entry; commit makes this
         * synchronous.
         */
        fun clearForAllDevices(context: Context) {
            val sharedPref = context.getSharedPreferences("bCcuAuthKeys", Context.MODE_PRIVATE)
            sharedPref.edit().clear().commit()
        }
    }
}
