/*
 * Carries the single required argument of the suggest-premium overlay. It converts it to and from
 * a Bundle or a SavedStateHandle under one key. Both readers reject a missing or null
 * garageEntryId with IllegalArgumentException, so every instance holds a non-null id.
 */
package com.veldanix.bikeapp.ui.fragment.overlay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SuggestPremiumFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): SuggestPremiumFragmentArgs {
      // The loader is set before the bundle is read, so its entries unparcel with this class's
      // loader.
      bundle.setClassLoader(SuggestPremiumFragmentArgs::class.java.classLoader)
      // A missing key and a key mapped to null fail with different messages.
      if (!bundle.containsKey("garageEntryId")) {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val garageEntryId: String = bundle.getString("garageEntryId")
          ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
      return SuggestPremiumFragmentArgs(garageEntryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuggestPremiumFragmentArgs {
      // Same two-step check as fromBundle. A SavedStateHandle can also hold null under a present
      // key.
      if (!savedStateHandle.contains("garageEntryId")) {
        throw IllegalArgumentException("Required argument \"garageEntryId\" is missing and does not have an android:defaultValue")
      }
      val garageEntryId: String = savedStateHandle.get<String>("garageEntryId")
          ?: throw IllegalArgumentException("Argument \"garageEntryId\" is marked as non-null but was passed a null value")
      return SuggestPremiumFragmentArgs(garageEntryId)
    }
  }
}
