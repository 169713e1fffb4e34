/*
 * Holds the single required bikeId argument of a service booklet destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "bikeId". The toBundle/fromBundle and
 * toSavedStateHandle/fromSavedStateHandle pairs mirror each other, so a round trip gives back an
 * equal instance.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class ServiceBookletFragmentArgs(
  public val bikeId: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    public fun fromBundle(bundle: Bundle): ServiceBookletFragmentArgs {
      // The class loader is set before any key is read so the Bundle unpacks its contents with
      // this class's loader.
      bundle.setClassLoader(ServiceBookletFragmentArgs::class.java.classLoader)
      val __bikeId : String?
      if (bundle.containsKey("bikeId")) {
        __bikeId = bundle.getString("bikeId")
        if (__bikeId == null) {
          throw IllegalArgumentException("Argument \"bikeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      return ServiceBookletFragmentArgs(__bikeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceBookletFragmentArgs {
      val __bikeId : String?
      if (savedStateHandle.contains("bikeId")) {
        __bikeId = savedStateHandle["bikeId"]
        if (__bikeId == null) {
          throw IllegalArgumentException("Argument \"bikeId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bikeId\" is missing and does not have an android:defaultValue")
      }
      return ServiceBookletFragmentArgs(__bikeId)
    }
  }
}
