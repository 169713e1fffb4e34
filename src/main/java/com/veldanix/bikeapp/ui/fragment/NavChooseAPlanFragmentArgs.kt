/*
 * Carries the choose-a-plan screen's arguments and converts them between three forms: this data
 * class, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle always write all three
 * keys, and the two readers read the same keys back, so a round trip through either form gives an
 * equal object. The readers treat a stored null boolean differently: the Bundle reader turns it
 * into false, while the SavedStateHandle reader rejects it.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the choose-a-plan screen. shouldNavigateToBrilabex is required; the other two fall
 * back to false and null when absent.
 */
data class NavChooseAPlanFragmentArgs(

    val shouldNavigateToBrilabex: Boolean,
    val finishOnBack: Boolean = false,
    val garageEntryId : String? = null
) : NavArgs {

    /**
     * Converts the arguments into a [Bundle] instance.
     */
    fun toBundle(): Bundle {
        // garageEntryId is written even when it is null, so the key is present and fromBundle
        // reads null from it instead of taking the absent branch. The outcome is the same either
        // way.
        val result = Bundle().apply {
            putBoolean("shouldNavigateToBrilabex", this@NavChooseAPlanFragmentArgs.shouldNavigateToBrilabex)

            putBoolean("finishOnBack", this@NavChooseAPlanFragmentArgs.finishOnBack)
            putString("garageEntryId", this@NavChooseAPlanFragmentArgs.garageEntryId)
        }
        return result
    }

    /**
     * Converts the arguments into a [SavedStateHandle] instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)

        result.set("finishOnBack", this.finishOnBack)
        // A null garageEntryId is stored as a null value under its key. fromSavedStateHandle
        // accepts this because only the boolean arguments reject null.
        result.set("garageEntryId", this.garageEntryId)

        return result
    }

    companion object {
        /**
         * @param bundle Bundle containing navigation arguments
         * @return [NavChooseAPlanFragmentArgs] instance
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavChooseAPlanFragmentArgs {
            // The class loader is set before any read so that values are unparcelled with the
            // loader that loaded this class.
            bundle.classLoader = NavChooseAPlanFragmentArgs::class.java.classLoader
            val __shouldNavigateToBrilabex : Boolean
            // Only shouldNavigateToBrilabex is required. A Bundle holding just
            // shouldNavigateToBrilabex=true yields (true, false, null), while a Bundle without
            // that key throws IllegalArgumentException before the other keys are read.
            if (bundle.containsKey("shouldNavigateToBrilabex")) {
                // getBoolean returns false rather than failing when the stored value is null or
                // not a Boolean, so only the key's presence is checked.
                __shouldNavigateToBrilabex = bundle.getBoolean("shouldNavigateToBrilabex")
            } else {
                throw IllegalArgumentException("Required argument \"shouldNavigateToBrilabex\" is missing and does not have an android:defaultValue")
            }

            val __finishOnBack : Boolean
            if (bundle.containsKey("finishOnBack")) {
                __finishOnBack = bundle.getBoolean("finishOnBack")
            } else {
                __finishOnBack = false
            }
            val __garageEntryId : String?
            if (bundle.containsKey("garageEntryId")) {
                __garageEntryId = bundle.getString("garageEntryId")
            } else {
                __garageEntryId = null
            }
            return NavChooseAPlanFragmentArgs(__shouldNavigateToBrilabex, __finishOnBack, __garageEntryId )
        }

        /**
         * @param savedStateHandle SavedStateHandle containing navigation arguments
         * @return [NavChooseAPlanFragmentArgs] instance
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavChooseAPlanFragmentArgs {
            val __shouldNavigateToBrilabex : Boolean?
            if (savedStateHandle.contains("shouldNavigateToBrilabex")) {
                // The value is read as nullable, so a key that is present but holds null passes
                // contains and is caught by the null check below.
                __shouldNavigateToBrilabex = savedStateHandle["shouldNavigateToBrilabex"]
                if (__shouldNavigateToBrilabex == null) {
                    throw IllegalArgumentException("Argument \"shouldNavigateToBrilabex\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shouldNavigateToBrilabex\" is missing and does not have an android:defaultValue")
            }

            val __finishOnBack : Boolean?
            if (savedStateHandle.contains("finishOnBack")) {
                __finishOnBack = savedStateHandle["finishOnBack"]
                if (__finishOnBack == null) {
                    throw IllegalArgumentException("Argument \"finishOnBack\" of type boolean does not support null values")
                }
            } else {
                // Only an absent finishOnBack defaults to false; a present null throws above.
                __finishOnBack = false
            }
            val __garageEntryId : String?
            if (savedStateHandle.contains("garageEntryId")) {
                __garageEntryId = savedStateHandle["garageEntryId"]
            } else {
                __garageEntryId = null
            }

            return NavChooseAPlanFragmentArgs(__shouldNavigateToBrilabex, __finishOnBack,__garageEntryId)
        }
    }
}
