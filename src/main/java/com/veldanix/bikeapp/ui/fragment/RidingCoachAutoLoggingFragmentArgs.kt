/*
 * Holds two navigation arguments and converts them to and from a Bundle or a SavedStateHandle,
 * using the keys garageEntryId and shouldNavigateToRidingCoach. The to* methods write both keys.
 * The companion readers rebuild the object: garageEntryId is required and the flag falls back to
 * false. Both directions depend on the same key strings, so renaming a key in only one place
 * breaks the round trip.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RidingCoachAutoLoggingFragmentArgs(
  public val garageEntryId: String,
  public val shouldNavigateToRidingCoach: Boolean = false,
) : NavArgs {
  /**
   * Writes both values every time, including the false default, so fromBundle always finds both
   * keys.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("garageEntryId", this.garageEntryId)
    result.putBoolean("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("garageEntryId", this.garageEntryId)
    result.set("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
    return result
  }

  public companion object RidingCoachAutoLoggingFragmentArgsFactory {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RidingCoachAutoLoggingFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = RidingCoachAutoLoggingFragmentArgs::class.java.classLoader
      val __garageEntryId : String?
      if (bundle.containsKey("garageEntryId")) {
        __garageEntryId = bundle.getString("garageEntryId")
        // A key that is present but holds null is rejected just like a missing key, so the result
        // never carries a null garageEntryId.
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val __shouldNavigateToRidingCoach : Boolean
      if (bundle.containsKey("shouldNavigateToRidingCoach")) {
        __shouldNavigateToRidingCoach =
            bundle.getBoolean("shouldNavigateToRidingCoach")
      } else {
        // A missing flag falls back to false, matching the constructor default. getBoolean also
        // returns false if the stored value is not a boolean.
        __shouldNavigateToRidingCoach = false
      }
      return RidingCoachAutoLoggingFragmentArgs(__garageEntryId, __shouldNavigateToRidingCoach)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RidingCoachAutoLoggingFragmentArgs {
      val __garageEntryId : String?
      if (savedStateHandle.contains("garageEntryId")) {
        // The value is read as String? through the declared type, so a value of another type
        // stored under this key is not checked here.
        __garageEntryId = savedStateHandle["garageEntryId"]
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val __shouldNavigateToRidingCoach : Boolean?
      if (savedStateHandle.contains("shouldNavigateToRidingCoach")) {
        __shouldNavigateToRidingCoach = savedStateHandle["shouldNavigateToRidingCoach"]
        // Unlike fromBundle, this path rejects a flag key that holds null instead of reading it as
        // false.
        if (__shouldNavigateToRidingCoach == null) {
          throw IllegalArgumentException("Argument \"shouldNavigateToRidingCoach\" of type boolean does not support null values")
        }
      } else {
        __shouldNavigateToRidingCoach = false
      }
      return RidingCoachAutoLoggingFragmentArgs(__garageEntryId, __shouldNavigateToRidingCoach)
    }
  }
}
