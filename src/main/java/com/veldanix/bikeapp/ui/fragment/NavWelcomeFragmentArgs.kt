/*
 * Holds the one required argument for the welcome screen, garageEntryId, and converts it to and
 * from a Bundle and a SavedStateHandle. Both readers apply the same rule: the key must be present
 * and its value non-null, otherwise they throw IllegalArgumentException. As a result, an instance
 * read back always holds a non-null id. Both writers store the value under the same key that the
 * readers look up.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavWelcomeFragmentArgs(
    val garageEntryId: String,
) : NavArgs {
    /**
     * Writes under "garageEntryId", the exact key that fromSavedStateHandle checks with contains.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["garageEntryId"] = this.garageEntryId
        return result
    }

    /**
     * Uses the same key as toSavedStateHandle, so either container can be read back by the
     * matching reader.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavWelcomeFragmentArgs {
            // The class loader is set before anything is read, since Bundle uses it when it
            // unparcels its contents.
            bundle.classLoader = NavWelcomeFragmentArgs::class.java.classLoader
            val __garageEntryId : String?
            if (bundle.containsKey("garageEntryId")) {
                __garageEntryId = bundle.getString("garageEntryId")
                // A key that is present but mapped to null fails with its own message, separate
                // from a missing key.
                if (__garageEntryId == null) {
                    throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for the id, so an absent key is an error rather than a
                // fallback value.
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            return NavWelcomeFragmentArgs(__garageEntryId)
        }

        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NavWelcomeFragmentArgs {
            val __garageEntryId : String?
            if (savedStateHandle.contains("garageEntryId")) {
                // The stored value is read into a nullable String and then null-checked, the same
                // way fromBundle checks it.
                __garageEntryId = savedStateHandle["garageEntryId"]
                if (__garageEntryId == null) {
                    throw
                            IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            return NavWelcomeFragmentArgs(__garageEntryId)
        }
    }
}
