/*
 * Converts one required string argument, bikeId, between a typed value and the two containers
 * navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the key "bikeId", and the companion's fromBundle and fromSavedStateHandle read it back under the
 * same key. Both readers throw IllegalArgumentException rather than return a partial object, so
 * any change to the key must be made in all four places.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class EngineFragmentArgs(
  public val bikeId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bikeId", this.bikeId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bikeId", this.bikeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EngineFragmentArgs {
      // The class loader is set before any read so the bundle unmarshals its contents with this
      // class's loader.
      bundle.classLoader = EngineFragmentArgs::class.java.classLoader
      val __bikeId : String?
      if (bundle.containsKey("bikeId")) {
        __bikeId = bundle.getString("bikeId")
        // A key that is present but stores null is rejected as well as a missing one, because
        // bikeId is non-null.
        if (__bikeId == null) {
          throw IllegalArgumentException("Argument \"bikeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      return EngineFragmentArgs(__bikeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EngineFragmentArgs {
      val __bikeId : String?
      if (savedStateHandle.contains("bikeId")) {
        __bikeId = savedStateHandle["bikeId"]
        if (__bikeId == null) {
          throw IllegalArgumentException("Argument \"bikeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      return EngineFragmentArgs(__bikeId)
    }
  }
}
