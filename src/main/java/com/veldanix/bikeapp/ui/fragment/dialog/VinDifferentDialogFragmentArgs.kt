/*
 * Converts the single argument of the different-VIN dialog, a non-null string, between a typed
 * value and either a Bundle or a SavedStateHandle. The to methods store it under
 * "vinOfDifferentBike", and the from methods read that same key. The from methods throw
 * IllegalArgumentException when the key is missing or holds null, so a value written by toBundle
 * reads back equal through fromBundle.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("unused")
data class VinDifferentDialogFragmentArgs(
    val vinOfDifferentBike: String
) : NavArgs {
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    // This key must stay identical to the one read in fromBundle and fromSavedStateHandle.
    // Otherwise a round trip fails with the missing-argument exception.
    result.putString("vinOfDifferentBike", this.vinOfDifferentBike)
    return result
  }

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["vinOfDifferentBike"] = this.vinOfDifferentBike
    return result
  }

  companion object {
    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromBundle(bundle: Bundle): VinDifferentDialogFragmentArgs {
      // Assigned before the read, so the bundle unparcels its contents with this class's loader.
      bundle.classLoader = VinDifferentDialogFragmentArgs::class.java.classLoader
      val __vinOfDifferentBike : String?
      if (bundle.containsKey("vinOfDifferentBike")) {
        __vinOfDifferentBike = bundle.getString("vinOfDifferentBike")
        if (__vinOfDifferentBike == null) {
          throw IllegalArgumentException("Argument \"vinOfDifferentBike\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vinOfDifferentBike\" is missing and does not have an android:defaultValue")
      }
      return VinDifferentDialogFragmentArgs(__vinOfDifferentBike)
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VinDifferentDialogFragmentArgs {
      // Nullable because reading from the handle returns String?. The null check below turns a
      // stored null into an exception instead of a constructed object.
      val __vinOfDifferentBike : String?
      if (savedStateHandle.contains("vinOfDifferentBike")) {
        __vinOfDifferentBike = savedStateHandle["vinOfDifferentBike"]
        if (__vinOfDifferentBike == null) {
          throw IllegalArgumentException("Argument \"vinOfDifferentBike\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vinOfDifferentBike\" is missing and does not have an android:defaultValue")
      }
      return VinDifferentDialogFragmentArgs(__vinOfDifferentBike)
    }
  }
}
