/*
 * Reports the OS version and package name and stores string values by key. Every call looks up the
 * application context through BrilabexContext.getInstance().
 */
package com.brilabex.sdk.low

import android.os.Build
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.low.system.BrilabexPreferences

@PublishedApi
internal object LowSystem {
    @JvmStatic
    @Suppress("unused")
    fun getOSVersion(): String = Build.VERSION.RELEASE

    @JvmStatic
    @Suppress("unused")
    fun getPackageName() : String {
        return BrilabexContext.getInstance().context.packageName
    }

    @JvmStatic
    @Suppress("unused")
    fun loadValue(key: String): String? {
        // BrilabexPreferences decides the result for a key that was never saved.
        return BrilabexPreferences.getValue(BrilabexContext.getInstance().context, key)
    }

    @JvmStatic
    @Suppress("unused")
    fun saveValue(key: String, value: String) {
        return BrilabexPreferences.setValue(BrilabexContext.getInstance().context, key, value)
    }
}
