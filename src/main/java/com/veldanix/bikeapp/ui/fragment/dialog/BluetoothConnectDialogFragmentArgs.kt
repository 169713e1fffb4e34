/*
 * Converts the Bluetooth connect dialog's two arguments, a garage entry id string and a parent
 * fragment id int, between a typed value and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under fixed keys. fromBundle and fromSavedStateHandle read
 * the same keys back and throw IllegalArgumentException when a key is absent or holds null, so a
 * round trip yields an equal object. A renamed key must change in all four methods at once.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("unused")
data class BluetoothConnectDialogFragmentArgs(
    val garageEntryId: String,
    val parentFragmentId: Int
) : NavArgs {
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones fromBundle reads. If they differ, reading the bundle
    // back throws the missing-argument exception.
    result.putString("garageEntryId", this.garageEntryId)
    result.putInt("parentFragmentId", this.parentFragmentId)
    return result
  }

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["garageEntryId"] = this.garageEntryId
    result["parentFragmentId"] = this.parentFragmentId
    return result
  }

  companion object {
    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromBundle(bundle: Bundle): BluetoothConnectDialogFragmentArgs {
      // Assigned before any value is read, so the bundle unparcels its contents with the class
      // loader that loaded this class.
      bundle.classLoader = BluetoothConnectDialogFragmentArgs::class.java.classLoader
      val __garageEntryId : String?
      if (bundle.containsKey("garageEntryId")) {
        __garageEntryId = bundle.getString("garageEntryId")
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val __parentFragmentId : Int
      // The containsKey check matters because getInt returns 0 for an absent key. Without it, a
      // missing parent id would pass silently as 0.
      if (bundle.containsKey("parentFragmentId")) {
        __parentFragmentId = bundle.getInt("parentFragmentId")
      } else {
        throw IllegalArgumentException("Required argument \"parentFragmentId\" is missing and does not have an android:defaultValue")
      }
      return BluetoothConnectDialogFragmentArgs(__garageEntryId, __parentFragmentId)
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BluetoothConnectDialogFragmentArgs {
      val __garageEntryId : String?
      if (savedStateHandle.contains("garageEntryId")) {
        __garageEntryId = savedStateHandle["garageEntryId"]
        if (__garageEntryId == null) {
          throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because reading from a SavedStateHandle gives Int?. A stored null is
      // rejected below instead of being unboxed into the constructor.
      val __parentFragmentId : Int?
      if (savedStateHandle.contains("parentFragmentId")) {
        __parentFragmentId = savedStateHandle["parentFragmentId"]
        if (__parentFragmentId == null) {
          throw IllegalArgumentException("Argument \"parentFragmentId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentFragmentId\" is missing and does not have an android:defaultValue")
      }
      return BluetoothConnectDialogFragmentArgs(__garageEntryId, __parentFragmentId)
    }
  }
}
