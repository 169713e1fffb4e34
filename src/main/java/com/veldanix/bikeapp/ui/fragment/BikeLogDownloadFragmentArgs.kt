/*
 * Holds the single required garageEntryId argument for the bike log download screen and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException
 * rather than fall back to a value, because the argument is non-null and has no default.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class BikeLogDownloadFragmentArgs(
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
        /**
         * Marked JvmStatic so Java code can call it on the class; it only delegates to the shared
         * factory.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) : BikeLogDownloadFragmentArgs {
            return factory.fromBundle(bundle)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle) : BikeLogDownloadFragmentArgs {
            return factory.fromSavedStateHandle(handle)
        }

        val factory = BikeLogDownloadArgsFactory()
        class BikeLogDownloadArgsFactory {
            fun fromBundle(bundle: Bundle) : BikeLogDownloadFragmentArgs {
                // Assigns this class's loader to the bundle before any value is read from it.
                bundle.classLoader = BikeLogDownloadFragmentArgs::class.java.classLoader
                // A missing key and a key holding null get different messages. A bundle from
                // toBundle passes, while one filled with putString("garageEntryId", null) fails on
                // the elvis, and an empty bundle fails below.
                if (bundle.containsKey("garageEntryId")) {
                    return BikeLogDownloadFragmentArgs(bundle.getString("garageEntryId")?:throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value."))
                }

                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : BikeLogDownloadFragmentArgs {
                // This applies the same two-case check as fromBundle, so
                // fromSavedStateHandle(toSavedStateHandle()) returns an equal instance.
                if (savedStateHandle.contains("garageEntryId")) {
                    return BikeLogDownloadFragmentArgs(savedStateHandle.get<String?>("garageEntryId")?:throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value"))
                } else {
                    throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
                }
            }
        }
    }
}
