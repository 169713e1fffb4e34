/*
 * Stores auth values in one private SharedPreferences file, which getPreferences looks up again on
 * each read and write. Long and Int reads return null for a missing key, while String reads fall
 * back to the caller's default.
 */
package com.brilabex.sdk.auth

import android.content.Context
import android.content.SharedPreferences
import com.brilabex.lib.auth.Storage

class AuthStorageImpl(
        private val context: Context
) : Storage {

    override fun getLong(key: String, defaultValue: Long?): Long? {
        val preferences = getPreferences()
        // An absent key yields null whatever defaultValue is, so getLong("k", 5L) on an empty file
        // returns null, not 5.
        return if (preferences.contains(key)) preferences.getLong(key, defaultValue ?: 0L) else null
    }

    override fun getInt(key: String, defaultValue: Int?): Int? {
        val preferences = getPreferences()
        return if (preferences.contains(key)) preferences.getInt(key, defaultValue ?: 0) else null
    }

    override fun getString(key: String, defaultValue: String?): String? {
        val preferences = getPreferences()
        return preferences.getString(key, defaultValue)
    }

    override fun setLong(key: String, value: Long) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        getPreferences().edit().putLong(key, value).apply()
    }

    override fun setInt(key: String, value: Int) {
        getPreferences().edit().putInt(key, value).apply()
    }

    override fun setString(key: String, value: String) {
        getPreferences().edit().putString(key, value).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val SHARED_PREFS_NAME = "brilabex_auth_settings"
    }
}
