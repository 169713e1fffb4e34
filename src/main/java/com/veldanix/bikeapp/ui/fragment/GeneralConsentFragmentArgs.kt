/*
 * A navigation argument holder for an optional navFromSettings flag that defaults to false. It
 * converts to and from a Bundle and a SavedStateHandle under one key. When the key is absent, both
 * readers fall back to false.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GeneralConsentFragmentArgs(
    val navFromSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("navFromSettings", this.navFromSettings)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("navFromSettings", this.navFromSettings)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GeneralConsentFragmentArgs {
            bundle.classLoader = GeneralConsentFragmentArgs::class.java.classLoader
            val _arg_navFromSettings: Boolean
            // An absent key gives false, matching the constructor default, so fromBundle never
            // throws.
            if (bundle.containsKey("navFromSettings")) {
                _arg_navFromSettings = bundle.getBoolean("navFromSettings")
            } else {
                _arg_navFromSettings = false
            }
            return GeneralConsentFragmentArgs(_arg_navFromSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GeneralConsentFragmentArgs {
            val _arg_navFromSettings : Boolean?
            if (savedStateHandle.contains("navFromSettings")) {
                // Unlike a Bundle, a SavedStateHandle can hold null under this key; a present but
                // null value throws instead of falling back to false.
                _arg_navFromSettings = savedStateHandle["navFromSettings"]
                if (_arg_navFromSettings == null) {
                    throw IllegalArgumentException("Argument \"navFromSettings\" of type boolean does not support null values")
                }
            } else {
                _arg_navFromSettings = false
            }
            return GeneralConsentFragmentArgs(_arg_navFromSettings)
        }
    }
}
