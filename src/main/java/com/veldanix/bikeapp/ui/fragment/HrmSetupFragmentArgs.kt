/*
 * Carries the single required garageEntryId argument and converts it to and from a Bundle or a
 * SavedStateHandle. The to* functions write under the key "garageEntryId", and the from* factories
 * read that same key back, so a round trip yields an equal object. Both factories reject a missing
 * key or a null value with IllegalArgumentException rather than build an object without an id.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HrmSetupFragmentArgs(
  val garageEntryId: String,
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
    @JvmStatic
    fun fromBundle(bundle: Bundle): HrmSetupFragmentArgs {
      // Setting the class loader first means any parcelled contents are unparcelled with this
      // class's loader; it must come before the first read.
      bundle.classLoader = HrmSetupFragmentArgs::class.java.classLoader
      val __garageEntryId : String?
      if (bundle.containsKey("garageEntryId")) {
        __garageEntryId = bundle.getString("garageEntryId")
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      return HrmSetupFragmentArgs(__garageEntryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HrmSetupFragmentArgs {
      val __garageEntryId : String?
      if (savedStateHandle.contains("garageEntryId")) {
        // The handle yields the stored value as a nullable String, and a stored null is refused
        // just as in fromBundle.
        __garageEntryId = savedStateHandle["garageEntryId"]
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      return HrmSetupFragmentArgs(__garageEntryId)
    }
  }
}
