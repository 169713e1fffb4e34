/*
 * Implements the auth library's Storage interface over a SharedPreferences instance injected under
 * the AUTH_STORAGE name. Getters read values back, and setters save each one through apply.
 */
package com.brilabex.navi.managers.auth.authlib

import android.content.SharedPreferences

import com.brilabex.lib.auth.Storage

import javax.inject.Inject
import javax.inject.Named

class AuthStorage @Inject constructor(
        @Named(AUTH_STORAGE) private val preferences: SharedPreferences
) : Storage {

    companion object {
        const val AUTH_STORAGE = "auth_storage"
    }

    /**
     * A null default becomes -1, so a missing key with no default reads as -1 rather than failing.
     */
    override fun getInt(key: String, defaultValue: Int?) = preferences.getInt(key, defaultValue
            ?: -1)

    override fun getLong(key: String, defaultValue: Long?) = preferences.getLong(key, defaultValue
            ?: -1L)

    override fun getString(key: String, defaultValue: String?) = preferences.getString(key, defaultValue)

    /**
     * apply updates memory at once and writes to disk in the background, so no failure is reported
     * here.
     */
    override fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun setLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
