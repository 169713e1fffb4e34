/*
 * Converts one required string argument, garageEntryId, to and from a Bundle or a
 * SavedStateHandle, always under the key "garageEntryId". The writers store the value as given.
 * The readers in the companion check that the key exists and that its value isn't null, and they
 * throw IllegalArgumentException in either case instead of returning an object. The key must stay
 * the same in all four methods for a round trip to work.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class NavConsentForNaviPreparationFragmentArgs(
  public val garageEntryId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("garageEntryId", this.garageEntryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("garageEntryId", this.garageEntryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavConsentForNaviPreparationFragmentArgs {
      // The class loader is assigned before the first read so the bundle can unmarshal its
      // contents with it.
      bundle.classLoader = NavConsentForNaviPreparationFragmentArgs::class.java.classLoader
      val __garageEntryId : String?
      if (bundle.containsKey("garageEntryId")) {
        __garageEntryId = bundle.getString("garageEntryId")
        // A present key holding null fails the same way as a missing key, because the constructor
        // takes a non-null String.
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists for this argument, so its absence is an error rather than a
        // fallback.
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      return NavConsentForNaviPreparationFragmentArgs(__garageEntryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NavConsentForNaviPreparationFragmentArgs {
      val __garageEntryId : String?
      if (savedStateHandle.contains("garageEntryId")) {
        // Reads through the handle's generic get, typed by the String? declaration above.
        __garageEntryId = savedStateHandle["garageEntryId"]
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      return NavConsentForNaviPreparationFragmentArgs(__garageEntryId)
    }
  }
}
