/*
 * Carries two navigation arguments, a required Boolean and a garage entry id that may be null. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys
 * "shouldNavigateToBrilabex" and "garageEntryId". Both keys must be present when reading, even
 * though the id's value may be null. The factories check the Boolean first, so a source missing
 * both keys fails with the Boolean's message.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PremiumPlanFragmentArgs(
  val shouldNavigateToBrilabex: Boolean,
  val garageEntryId: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
    // A null id is still written, so the key exists and fromBundle accepts it; for example, (true,
    // null) round-trips to an equal object.
    result.putString("garageEntryId", this.garageEntryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
    result.set("garageEntryId", this.garageEntryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PremiumPlanFragmentArgs {
      bundle.classLoader = PremiumPlanFragmentArgs::class.java.classLoader
      val __shouldNavigateToBrilabex : Boolean
      if (bundle.containsKey("shouldNavigateToBrilabex")) {
        // getBoolean returns a primitive and never null, so no null check is needed here, unlike
        // in fromSavedStateHandle.
        __shouldNavigateToBrilabex = bundle.getBoolean("shouldNavigateToBrilabex")
      } else {
        throw IllegalArgumentException("Required argument \"shouldNavigateToBrilabex\" is missing and does not have an android:defaultValue")
      }
      val __garageEntryId : String?
      if (bundle.containsKey("garageEntryId")) {
        // There is no null check: a key stored with a null value yields an object whose
        // garageEntryId is null, while an absent key throws below.
        __garageEntryId = bundle.getString("garageEntryId")
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      return PremiumPlanFragmentArgs(__shouldNavigateToBrilabex, __garageEntryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumPlanFragmentArgs {
      val __shouldNavigateToBrilabex : Boolean?
      if (savedStateHandle.contains("shouldNavigateToBrilabex")) {
        // The handle returns a boxed Boolean that may be null, which the non-null Boolean property
        // cannot hold, so null is rejected.
        __shouldNavigateToBrilabex = savedStateHandle["shouldNavigateToBrilabex"]
        if (__shouldNavigateToBrilabex == null) {
          throw IllegalArgumentException("Argument \"shouldNavigateToBrilabex\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shouldNavigateToBrilabex\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, a stored null id is accepted, and only a missing key is an error.
      val __garageEntryId : String?
      if (savedStateHandle.contains("garageEntryId")) {
        __garageEntryId = savedStateHandle["garageEntryId"]
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      return PremiumPlanFragmentArgs(__shouldNavigateToBrilabex, __garageEntryId)
    }
  }
}
