/*
 * Holds the riding coach consent screen's arguments: a required garage entry id and a
 * navFromSettings flag that defaults to false. Both readers, from a Bundle and from a
 * SavedStateHandle, reject a missing or null id with IllegalArgumentException before they look at
 * the flag. Both treat an absent flag as false. The writers always store both keys, so a bundle
 * from toBundle reads back into an equal instance.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RidingCoachConsentFragmentArgs(val garageEntryId: String, val navFromSettings: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("HardCodedStringLiteral", "MagicNumber")
        fun fromBundle(bundle: Bundle): RidingCoachConsentFragmentArgs {
            // Setting the class loader before reading lets any parcelled values in the bundle
            // resolve against the app's classes.
            bundle.classLoader = RidingCoachConsentFragmentArgs::class.java.classLoader
            var __garageEntryId : String?
            __garageEntryId = if (bundle.containsKey("garageEntryId")) {
                bundle.getString("garageEntryId")
            }
            else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            // This catches a key that exists but maps to null, which the containsKey branch lets
            // through.
            if (__garageEntryId == null) {
                throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
            }
            var __navFromSettings : Boolean = false
            if (bundle.containsKey("navFromSettings")) {
                // getBoolean falls back to false when the stored value is null or not a boolean,
                // so reading the flag here cannot throw.
                __navFromSettings = bundle.getBoolean("navFromSettings")
            }
            return RidingCoachConsentFragmentArgs(__garageEntryId, __navFromSettings)
        }

        @JvmStatic
        @Suppress("HardCodedStringLiteral", "MagicNumber")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RidingCoachConsentFragmentArgs {
            val __garageEntryId : String?
            __garageEntryId = if (savedStateHandle.contains("garageEntryId")) {
                savedStateHandle.get<String?>("garageEntryId")
            }
            else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            if (__garageEntryId == null) {
                throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
            }
            val __navFromSettings : Boolean?
            __navFromSettings = if (savedStateHandle.contains("navFromSettings")) {
                // Unlike the Bundle path, a present key holding null throws here. For example,
                // navFromSettings = null in the handle fails, while a Bundle with the same entry
                // yields false.
                savedStateHandle.get<Boolean?>("navFromSettings") ?: throw IllegalArgumentException("Argument \"navFromSettings\" of type boolean does not support null values")
            }
            else {
                false
            }
            return RidingCoachConsentFragmentArgs(__garageEntryId, __navFromSettings)
        }
    }

    @Suppress("HardCodedStringLiteral")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("garageEntryId", this.garageEntryId)
        __result.putBoolean("navFromSettings", this.navFromSettings)
        return __result
    }

    @Suppress("HardCodedStringLiteral")
    fun toSavedStateHandle(): SavedStateHandle {
        // Returns a new handle that holds just these two keys.
        val __result = SavedStateHandle()
        __result["garageEntryId"] = this.garageEntryId
        __result["navFromSettings"] = this.navFromSettings
        return __result
    }
}
