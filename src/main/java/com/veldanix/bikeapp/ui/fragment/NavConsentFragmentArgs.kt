/*
 * Carries the single navFromSettings flag for the consent destination and converts it to and from
 * a Bundle or a SavedStateHandle. Reading defaults to false when the key is absent. Writing always
 * stores the key, so a toBundle and fromBundle round trip returns an equal instance.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * NavConsentFragmentArgs
 *
 * @property navFromSettings Boolean
 */
@StabilityInferred(parameters = 0)
data class NavConsentFragmentArgs(
    val navFromSettings: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavConsentFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = NavConsentFragmentArgs::class.java.classLoader
            val _arg_navFromSettings: Boolean = if (bundle.containsKey("navFromSettings")) {
                bundle.getBoolean("navFromSettings")
            } else {
                false
            }
            return NavConsentFragmentArgs(_arg_navFromSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavConsentFragmentArgs {
            val _arg_navFromSettings: Boolean = if (savedStateHandle.contains("navFromSettings"))
            {
                // A key that is present but maps to null is rejected here instead of defaulting to
                // false as an absent key does.
                savedStateHandle.get<Boolean>("navFromSettings") ?: throw java.lang.IllegalArgumentException(
                    "Argument \"navFromSettings\" of type boolean does not support null values")
            } else {
                false
            }
            return NavConsentFragmentArgs(_arg_navFromSettings)
        }
    }
    fun toBundle(): Bundle {
        val _outBundle = Bundle()
        _outBundle.putBoolean("navFromSettings", this.navFromSettings)
        return _outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val _outSavedStateHandle = SavedStateHandle()
        _outSavedStateHandle["navFromSettings"] = this.navFromSettings
        return _outSavedStateHandle
    }
}
