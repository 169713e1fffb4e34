/*
 * Carries the RSA consent screen's arguments: a garage entry id that must be present but may be
 * null, and a flag that defaults to false. They are converted to and from a Bundle or
 * SavedStateHandle under the keys "garageEntryId" and "navFromSettings". The two readers agree on
 * a missing flag, which becomes false. They differ on a stored null flag: the Bundle path reads it
 * as false, while the SavedStateHandle path throws.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the RSA consent screen.
 */
data class RsaConsentFragmentArgs(val garageEntryId: String?, val navFromSettings: Boolean = false) : NavArgs {

    /**
     * Creates a [Bundle] from this args instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        result.putBoolean("navFromSettings", this.navFromSettings)

        return result
    }

    /**
     * Creates a [SavedStateHandle] from this args instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["garageEntryId"] = garageEntryId
        result["navFromSettings"] = navFromSettings

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RsaConsentFragmentArgs {
            bundle.classLoader = RsaConsentFragmentArgs::class.java.classLoader
            // The key itself is required, but a stored null is accepted because the property is
            // nullable.
            val garageEntryId = if (bundle.containsKey("garageEntryId")) {
                bundle.getString("garageEntryId")
            } else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            // A missing flag reads as false, matching the constructor default; e.g. a bundle
            // holding only garageEntryId yields navFromSettings = false.
            var navFromSettingsV = bundle.containsKey("navFromSettings") && bundle.getBoolean("navFromSettings")
            val __result = RsaConsentFragmentArgs(garageEntryId, navFromSettingsV)

            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RsaConsentFragmentArgs {
            if (!savedStateHandle.contains("garageEntryId")) {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            // May be null here, since only the key's presence was checked.
            val garageEntryId: String? = savedStateHandle["garageEntryId"]
            var navFromSettingV = false
            // A present key holding null throws, because the Boolean property cannot take null.
            if (savedStateHandle.contains("navFromSettings")) {
                navFromSettingV = savedStateHandle["navFromSettings"] ?: throw IllegalArgumentException("Argument \"navFromSettings\" of type boolean does not support null values")
            }

            return RsaConsentFragmentArgs(garageEntryId, navFromSettingV)
        }
    }
}
