package com.brilabex.sdk.low.system

import android.content.Context

/**
 * Key-value strings the engine saves and loads (LowSystem.saveValue / loadValue), kept in the
 * app's shared preferences.
 */
internal object BrilabexPreferences {
    private const val PREFERENCES_NAME = "brilabex_engine_values"

    fun getValue(context: Context, key: String): String? =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, null)

    fun setValue(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
