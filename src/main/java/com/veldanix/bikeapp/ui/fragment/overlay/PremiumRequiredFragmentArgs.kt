/*
 * Carries the arguments for the premium-required overlay and converts them to and from a Bundle or
 * a SavedStateHandle under the same two keys, so a round trip gives back an equal instance. The
 * writers store both keys every time. The companion readers check each key before reading it and
 * throw IllegalArgumentException when garageEntryId is absent or null.
 */
package com.veldanix.bikeapp.ui.fragment.overlay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * garageEntryId is required and must be non-null. shouldNavigateToBrilabex falls back to true
 * whenever its key is absent, both here and in the two restore paths below.
 */
public data class PremiumRequiredFragmentArgs(
  public val garageEntryId: String,
  public val shouldNavigateToBrilabex: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are written every time, so fromBundle never falls back to its default when it
    // reads a bundle made here.
    result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
    result.putString("garageEntryId", this.garageEntryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
    result.set("garageEntryId", this.garageEntryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PremiumRequiredFragmentArgs {
      // The loader is set before any key is read, so the bundle unparcels its entries with this
      // class's loader.
      bundle.setClassLoader(PremiumRequiredFragmentArgs::class.java.classLoader)
      val shouldNavigateToBrilabex: Boolean =
          if (bundle.containsKey("shouldNavigateToBrilabex")) {
            bundle.getBoolean("shouldNavigateToBrilabex")
          } else {
            true
          }
      // The key check and the null check are separate, so a missing key and an explicit null each
      // throw with their own message.
      if (!bundle.containsKey("garageEntryId")) {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val garageEntryId: String = bundle.getString("garageEntryId")
          ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
      return PremiumRequiredFragmentArgs(garageEntryId, shouldNavigateToBrilabex)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumRequiredFragmentArgs {
      // Declared nullable to hold the raw result of get; after the null check it is smart-cast to
      // Boolean for the constructor.
      val shouldNavigateToBrilabex: Boolean?
      if (savedStateHandle.contains("shouldNavigateToBrilabex")) {
        shouldNavigateToBrilabex = savedStateHandle.get<Boolean>("shouldNavigateToBrilabex")
        // A SavedStateHandle can hold null under a present key. In that case this throws instead
        // of falling back to true, while a missing key yields true.
        if (shouldNavigateToBrilabex == null) {
          throw IllegalArgumentException("Argument \"shouldNavigateToBrilabex\" of type boolean does not support null values")
        }
      } else {
        shouldNavigateToBrilabex = true
      }
      if (!savedStateHandle.contains("garageEntryId")) {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val garageEntryId: String = savedStateHandle.get<String>("garageEntryId")
          ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
      return PremiumRequiredFragmentArgs(garageEntryId, shouldNavigateToBrilabex)
    }
  }
}
