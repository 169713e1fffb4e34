/*
 * Carries the one required garage entry id for the Bluetooth pairing screen. It converts that id
 * to and from a Bundle or a SavedStateHandle under the key "garageEntryId". Both readers throw
 * IllegalArgumentException when the key is missing or maps to null, so every instance holds a
 * non-null id. Both writers always store that key, so a bundle produced by toBundle and read back
 * with fromBundle yields an equal instance.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BluetoothPairingFragmentArgs(val garageEntryId: String) : NavArgs
{

    companion object
    {
        @JvmStatic
        @Suppress("HardCodedStringLiteral", "MagicNumber")
        fun fromBundle(bundle: Bundle): BluetoothPairingFragmentArgs
        {
            // The class loader is set on the bundle before any read, so that values unparcelled
            // from it resolve against the app's own classes.
            bundle.classLoader = BluetoothPairingFragmentArgs::class.java.classLoader
            val __garageEntryId: String?
            __garageEntryId = if (bundle.containsKey("garageEntryId"))
            {
                bundle.getString("garageEntryId")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null gets past the containsKey check, so null is
            // rejected here as a separate case with its own message.
            if (__garageEntryId == null)
            {
                throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
            }
            return BluetoothPairingFragmentArgs(__garageEntryId)
        }

        @JvmStatic
        @Suppress("HardCodedStringLiteral", "MagicNumber")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BluetoothPairingFragmentArgs
        {
            val __garageEntryId: String?
            __garageEntryId = if (savedStateHandle.contains("garageEntryId"))
            {
                savedStateHandle.get<String?>("garageEntryId")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
            }
            // Same two-step check as fromBundle: an absent key and a key holding null each throw
            // with a distinct message.
            if (__garageEntryId == null)
            {
                throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
            }
            return BluetoothPairingFragmentArgs(__garageEntryId)
        }
    }

    @Suppress("HardCodedStringLiteral")
    fun toBundle(): Bundle
    {
        val __result = Bundle()
        __result.putString("garageEntryId", this.garageEntryId)
        return __result
    }

    @Suppress("HardCodedStringLiteral")
    fun toSavedStateHandle(): SavedStateHandle
    {
        // Returns a new handle that holds only this one key.
        val __result = SavedStateHandle()
        __result["garageEntryId"] = this.garageEntryId
        return __result
    }
}
