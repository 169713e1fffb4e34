/*
 * Wraps the garage screen's one required argument, garageEntryId, and moves it between Bundle and
 * SavedStateHandle form. Writing goes through toBundle or toSavedStateHandle. Reading goes through
 * the static companion methods, which delegate to a shared factory and reject bad input instead of
 * substituting a default.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class GarageFragmentArgs(
    val garageEntryId: String
) : NavArgs {
    /**
     * Returns a new Bundle on each call. Passing it to fromBundle yields an instance equal to this
     * one, since the data class compares by garageEntryId.
     */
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
        fun fromBundle(bundle: Bundle) : GarageFragmentArgs {
            return factory.fromBundle(bundle)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle) : GarageFragmentArgs {
            return factory.fromSavedStateHandle(handle)
        }

        val factory = GarageArgsFactory()
        class GarageArgsFactory {
            fun fromBundle(bundle: Bundle) : GarageFragmentArgs {
                // The class loader is assigned first, so reading from the bundle uses this class's
                // loader.
                bundle.classLoader = GarageFragmentArgs::class.java.classLoader
                // Throws in two distinct cases: when the key is absent (message below) or when it
                // is present with a null string (message inside the elvis).
                if (bundle.containsKey("garageEntryId")) {
                    return GarageFragmentArgs(bundle.getString("garageEntryId")?:throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value."))
                }

                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : GarageFragmentArgs {
                // Mirrors fromBundle but needs no class loader; a handle where garageEntryId was
                // set to null is rejected rather than passed on.
                if (savedStateHandle.contains("garageEntryId")) {
                    return GarageFragmentArgs(savedStateHandle.get<String?>("garageEntryId")?:throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value"))
                } else {
                    throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
                }
            }
        }
    }
}
