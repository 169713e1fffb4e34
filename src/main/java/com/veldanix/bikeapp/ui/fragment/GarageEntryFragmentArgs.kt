/*
 * Carries the one required garage entry id to the garage entry screen and converts it between this
 * data class, a Bundle and a SavedStateHandle, always under the key "garageEntryId". toBundle
 * pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle. Because the property is
 * non-null, both readers throw IllegalArgumentException on a missing key and on a stored null.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GarageEntryFragmentArgs(val garageEntryId: String) : NavArgs {

    /**
     * Creates a [Bundle] from this args instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("garageEntryId", this.garageEntryId)

        return result
    }

    /**
     * Creates a [SavedStateHandle] from this args instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["garageEntryId"] = garageEntryId

        return result
    }

    override fun toString(): String = "CuoDebugMenuFragmentArgs(garageEntryId=$garageEntryId)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): GarageEntryFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = GarageEntryFragmentArgs::class.java.classLoader
            // A missing key and a present-but-null key raise different messages: a bundle built
            // with putString("garageEntryId", null) passes containsKey and then fails on the
            // elvis.
            val __result = GarageEntryFragmentArgs(
                if (bundle.containsKey("garageEntryId")) {
                    bundle.getString("garageEntryId") ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
                }
            )

            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GarageEntryFragmentArgs {
            // Checked first because a missing key and a stored null both read back as null, and
            // this keeps the two error cases apart.
            if (!savedStateHandle.contains("garageEntryId")) {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            return GarageEntryFragmentArgs(
                savedStateHandle["garageEntryId"] ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
            )
        }
    }
}
