/*
 * Holds the two required string arguments of the VIN-for-navigation dialog, garageEntryId and
 * selectedBikeModel, and moves them between a Bundle, a SavedStateHandle and this data class. The
 * writers store both values under keys equal to the property names. The factory methods read those
 * keys back in a fixed order, garageEntryId first, and build an instance only when both are
 * present and non-null. Every failure throws IllegalArgumentException before any object is
 * created.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VinForNavEnterDialogFragmentArgs(
    val garageEntryId: String,
    val selectedBikeModel: String
) : NavArgs {
    /**
     * The keys match the property names, which is what fromBundle looks up.
     */
    fun toBundle() = Bundle().apply {
        putString("garageEntryId", garageEntryId)
        putString("selectedBikeModel", selectedBikeModel)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("garageEntryId", garageEntryId)
        set("selectedBikeModel", selectedBikeModel)
    }

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            bundle.run {
                // The Bundle's class loader is set to this class's loader before either key is
                // read.
                bundle.classLoader = VinForNavEnterDialogFragmentArgs::class.java.classLoader

                // Declared without a value and assigned once below. Every branch that does not
                // assign a value throws, so both are set by the time the constructor runs.
                val garageEntryId: String

                val selectedBikeModel: String

                // The checks run in order, so a Bundle missing both keys reports garageEntryId and
                // never reaches the selectedBikeModel check.
                if (containsKey("garageEntryId")) {
                    garageEntryId = getString("garageEntryId")
                        ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
                }
                // For example, a Bundle holding only garageEntryId passes the first check and then
                // throws here with the missing-selectedBikeModel message.
                if (containsKey("selectedBikeModel")) {
                    selectedBikeModel = getString("selectedBikeModel")
                        ?: throw IllegalArgumentException("Argument \"selectedBikeModel\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"selectedBikeModel\" is missing and does not have an android:defaultValue")
                }
                return@run VinForNavEnterDialogFragmentArgs(garageEntryId, selectedBikeModel)
            }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
            savedStateHandle.run {

                val garageEntryId: String

                val selectedBikeModel: String

                // Same order and rules as fromBundle: garageEntryId is checked first, and a
                // present key holding null throws just as an absent key does, though with a
                // different message.
                if (contains("garageEntryId")) {

                    garageEntryId = get<String>("garageEntryId")
                        ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
                }
                if (contains("selectedBikeModel")) {

                    selectedBikeModel = get<String>("selectedBikeModel")
                        ?: throw IllegalArgumentException("Argument \"selectedBikeModel\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException("Required argument \"selectedBikeModel\" is missing and does not have an android:defaultValue")
                }
                // Reached only after both values have been read and confirmed non-null.
                return@run VinForNavEnterDialogFragmentArgs(garageEntryId, selectedBikeModel)
            }
    }
}
