/*
 * Holds the one required argument, the string garageEntryId, and moves it between this object, a
 * Bundle and a SavedStateHandle under the same key. The two from functions reject both a missing
 * key and a key mapped to null with IllegalArgumentException, so every instance they return
 * carries a non-null id. toBundle and toSavedStateHandle then write it back under the key those
 * functions read.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BikeSettingsFragmentArgs(
    val garageEntryId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("garageEntryId", this.garageEntryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BikeSettingsFragmentArgs {
            // Sets the bundle's class loader before any read, so values unparcelled from it
            // resolve through this class's loader.
            bundle.classLoader = BikeSettingsFragmentArgs::class.java.classLoader
            val __garageEntryId : String?
            if (bundle.containsKey("garageEntryId")) {
                __garageEntryId = bundle.getString("garageEntryId")
                if (__garageEntryId == null) {
                    throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            return BikeSettingsFragmentArgs(__garageEntryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BikeSettingsFragmentArgs {
            val __garageEntryId : String?
            if (savedStateHandle.contains("garageEntryId")) {
                __garageEntryId = savedStateHandle["garageEntryId"]
                if (__garageEntryId == null) {
                    throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            return BikeSettingsFragmentArgs(__garageEntryId)
        }
    }
}
