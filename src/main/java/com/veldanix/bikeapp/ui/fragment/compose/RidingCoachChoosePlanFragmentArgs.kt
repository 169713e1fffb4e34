/*
 * Holds the optional arguments of the riding coach plan choice screen: a flag that defaults to
 * false and a nullable garage entry id. It maps them to and from a Bundle or a SavedStateHandle.
 * Neither reader requires any key, so an absent flag becomes false and an absent id becomes null.
 * Both writers store both keys every time, including a null id, so reading back a written bundle
 * gives an equal instance.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RidingCoachChoosePlanFragmentArgs(
    val shouldNavigateToRidingCoach: Boolean = false,
    val garageEntryId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("HardCodedStringLiteral", "MagicNumber")
        fun fromBundle(bundle: Bundle): RidingCoachChoosePlanFragmentArgs {
            bundle.classLoader = RidingCoachChoosePlanFragmentArgs::class.java.classLoader
            var __shouldNavigateToRidingCoach: Boolean = false
            if (bundle.containsKey("shouldNavigateToRidingCoach")) {
                // Bundle.getBoolean returns false when the key holds null or a non-boolean value,
                // so this path never throws for the flag, whereas fromSavedStateHandle can.
                __shouldNavigateToRidingCoach = bundle.getBoolean("shouldNavigateToRidingCoach")
            }
            var __garageEntryId : String?
            __garageEntryId = if (bundle.containsKey("garageEntryId")) {
                bundle.getString("garageEntryId")
            }
            else {
                null
            }
            return RidingCoachChoosePlanFragmentArgs(__shouldNavigateToRidingCoach, __garageEntryId)
        }

        @JvmStatic
        @Suppress("HardCodedStringLiteral", "MagicNumber")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RidingCoachChoosePlanFragmentArgs {
            val __shouldNavigateToRidingCoach : Boolean?
            __shouldNavigateToRidingCoach = if (savedStateHandle.contains("shouldNavigateToRidingCoach")) {
                // A present key mapped to null is rejected because the flag is a non-null Boolean.
                // For example, a handle holding shouldNavigateToRidingCoach = null throws here,
                // while the same null entry in a Bundle reads as false.
                savedStateHandle.get<Boolean?>("shouldNavigateToRidingCoach") ?: throw IllegalArgumentException("Argument \"shouldNavigateToRidingCoach\" of type boolean does not support null values")
            }
            else {
                false
            }
            val __garageEntryId : String?
            __garageEntryId = if (savedStateHandle.contains("garageEntryId")) {
                savedStateHandle.get<String?>("garageEntryId")
            }
            else {
                null
            }
            return RidingCoachChoosePlanFragmentArgs(__shouldNavigateToRidingCoach, __garageEntryId)
        }
    }

    @Suppress("HardCodedStringLiteral")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
        // A null id is still written, so the key exists in the bundle and fromBundle reads it back
        // as null.
        __result.putString("garageEntryId", this.garageEntryId)
        return __result
    }

    @Suppress("HardCodedStringLiteral")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["shouldNavigateToRidingCoach"] = this.shouldNavigateToRidingCoach
        __result["garageEntryId"] = this.garageEntryId
        return __result
    }
}
