/*
 * A navigation argument holder for one required garageEntryId string. It converts to and from a
 * Bundle and a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is missing or maps to null, because the argument has no default value.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NandAttentionFragmentArgs(
    val garageEntryId: String
) : NavArgs {
    /**
     * Writes the id under "garageEntryId", which fromBundle expects.
     */
    fun toBundle(): Bundle {
        var result: Bundle = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
    }

    /**
     * Uses the same key as toBundle, so either form rebuilds an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result: SavedStateHandle = SavedStateHandle()
        result.set("garageEntryId", this.garageEntryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NandAttentionFragmentArgs {
            val _arg_garageEntryId: String?
            bundle.classLoader = NandAttentionFragmentArgs::class.java.classLoader
            // Absence and a null value are checked separately, and each gives its own error
            // message.
            if (bundle.containsKey("garageEntryId")) {
                _arg_garageEntryId = bundle.getString("garageEntryId")
                if (_arg_garageEntryId == null) {
                    throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
                } else {
                    return NandAttentionFragmentArgs(_arg_garageEntryId)
                }
            } else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NandAttentionFragmentArgs {
            var _arg_garageEntryId: String?
            if (savedStateHandle.contains("garageEntryId")) {
                // A non-String value stored under this key fails the cast before the null check is
                // reached.
                _arg_garageEntryId = savedStateHandle.get<Any>("garageEntryId") as String?
                if (_arg_garageEntryId == null) {
                    throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
                } else {
                    return NandAttentionFragmentArgs(_arg_garageEntryId)
                }
            } else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
