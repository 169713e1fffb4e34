/*
 * Carries the single required argument of the VIN entry dialog and converts it to and from a
 * Bundle and a SavedStateHandle. The to methods write the value under the key selectedBikeModel,
 * and the from methods read that same key back. Renaming the key in only one place therefore
 * breaks the round trip, and the from methods then throw.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VinEnterDialogFragmentArgs(val selectedBikeModel: String) : NavArgs {
    /**
     * The value is always written, so a later fromBundle call on this Bundle finds the key present
     * and non-null.
     */
    fun toBundle() = Bundle().apply {
        putString("selectedBikeModel", selectedBikeModel)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("selectedBikeModel", selectedBikeModel)
    }

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            bundle.run {
                // The Bundle's class loader is set to this class's loader before any value is read
                // from it.
                bundle.classLoader = VinEnterDialogFragmentArgs::class.java.classLoader

                // A missing key and a key mapped to null both throw IllegalArgumentException, each
                // with its own message. Only a non-null string produces an instance.
                return@run if (containsKey("selectedBikeModel")) {
                    getString("selectedBikeModel")?.let {
                        VinEnterDialogFragmentArgs(it)
                    } ?: throw IllegalArgumentException("Argument \"selectedBikeModel\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"selectedBikeModel\" is missing and does not have an android:defaultValue")
                }
            }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            savedStateHandle.run {
                // contains only checks whether the key exists, so the get below can still return
                // null; the elvis branch turns that null into an exception.
                if (contains("selectedBikeModel")) {

                    get<String>("selectedBikeModel")?.let {
                        VinEnterDialogFragmentArgs(it)
                    }?: throw IllegalArgumentException("Argument \"selectedBikeModel\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException("Required argument \"selectedBikeModel\" is missing and does not have an android:defaultValue")
                }
            }
    }
}
