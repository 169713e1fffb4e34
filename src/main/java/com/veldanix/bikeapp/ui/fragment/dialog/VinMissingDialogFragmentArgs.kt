/*
 * Holds the one required argument, selectedBikeModel, and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "selectedBikeModel". The build methods write the value. The
 * factory's readers read it back and throw IllegalArgumentException when the key is missing or
 * mapped to null, so a round trip returns an equal instance. The companion exposes both readers as
 * static functions.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VinMissingDialogFragmentArgs(
  val selectedBikeModel: String
) : NavArgs {
  /**
   * Each call creates a new Bundle holding only this one key.
   */
  fun buildBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedBikeModel", this.selectedBikeModel)
    return result
  }

  fun buildSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedBikeModel", this.selectedBikeModel)
    return result
  }

  class VinMissingDialogFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): VinMissingDialogFragmentArgs {
      // The class loader is set before reading so any unparcelling uses this class's loader.
      bundle.classLoader = VinMissingDialogFragmentArgs::class.java.classLoader
      val __selectedBikeModel : String?
      if (bundle.containsKey("selectedBikeModel")) {
        __selectedBikeModel = bundle.getString("selectedBikeModel")
        if (__selectedBikeModel == null) {
          throw IllegalArgumentException("Argument \"selectedBikeModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBikeModel\" is missing and does not have an android:defaultValue")
      }
      return VinMissingDialogFragmentArgs(__selectedBikeModel)
    }

    /**
     * Keeps the same rules as fromBundle, with no class loader step.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VinMissingDialogFragmentArgs {
      val __selectedBikeModel : String?
      if (savedStateHandle.contains("selectedBikeModel")) {
        __selectedBikeModel = savedStateHandle["selectedBikeModel"]
        if (__selectedBikeModel == null) {
          throw IllegalArgumentException("Argument \"selectedBikeModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedBikeModel\" is missing and does not have an android:defaultValue")
      }
      return VinMissingDialogFragmentArgs(__selectedBikeModel)
    }
  }

  companion object {
    /**
     * Shared by the JvmStatic helpers, which give Java callers static access.
     */
    val factory = VinMissingDialogFragmentArgsFactory()

    const val stabilityParameter = 0

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = VinMissingDialogFragmentArgs.factory.fromSavedStateHandle(savedStateHandle)

    @JvmStatic
    fun fromBundle(bundle: Bundle) = VinMissingDialogFragmentArgs.factory.fromBundle(bundle)
  }
}
