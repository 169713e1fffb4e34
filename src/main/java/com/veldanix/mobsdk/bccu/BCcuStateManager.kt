/*
 * Saves and loads one device's authentication state as Gson JSON in plain private preferences,
 * keyed by device address. A null state removes the entry, and reading a missing entry gives null,
 * so the two calls mirror each other.
 */
package com.veldanix.mobsdk.bccu

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BCcuStateManager(
    private val context: Context,
    private val deviceAddress: String
) :
    BCcuAuth.StateManager {
    private val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences("bCcuAuthState", Context.MODE_PRIVATE)

    override val state: BCcuAuth.State? get() {
        return sharedPrefs.getString(deviceAddress, null)?.let { stateJson ->
            val stateType = object : TypeToken<BCcuAuth.State?>() {}.type
            Gson().fromJson(stateJson, stateType) as BCcuAuth.State?
        }
    }

    /**
     * Returns commit's result, so false means the write did not persist.
     */
    override fun storeState(state: BCcuAuth.State?): Boolean {
        return if (state == null)
            sharedPrefs.edit().remove(deviceAddress).commit()
        else
            sharedPrefs.edit().putString(deviceAddress, Gson().toJson(state)).commit()
    }

}
