/*
 * Holds the four arguments of the custom error dialog and converts them to and from a Bundle or a
 * SavedStateHandle. Writing always stores all four keys. Reading checks each key first and falls
 * back to -1 for the integer fields and null for errorText when a key is absent. As a result, a
 * round trip through toBundle and fromBundle gives an equal data class. The key strings must match
 * in every writer and reader, because a wrong key gives the default without any error.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CustomErrorDialogFragmentArgs(
  public val errorTextRes: Int = -1,
  public val errorHeaderRes: Int = -1,
  public val errorText: String? = null,
  public val additionalBtnTextRes: Int = -1,
) : NavArgs {
  /**
   * Stores every field, defaults included, so -1 values are written out and not skipped.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("errorTextRes", this.errorTextRes)
    result.putInt("errorHeaderRes", this.errorHeaderRes)
    result.putString("errorText", this.errorText)
    result.putInt("additionalBtnTextRes", this.additionalBtnTextRes)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorTextRes", this.errorTextRes)
    result.set("errorHeaderRes", this.errorHeaderRes)
    result.set("errorText", this.errorText)
    result.set("additionalBtnTextRes", this.additionalBtnTextRes)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomErrorDialogFragmentArgs {
      // This sets the loader the bundle uses if it must unparcel its contents, and it happens
      // before the first get call here.
      bundle.classLoader = CustomErrorDialogFragmentArgs::class.java.classLoader
      val _errorTextRes : Int
      // Only a key that is present is read. For example, a Bundle that holds just "errorText" set
      // to "x" gives (-1, -1, "x", -1).
      if (bundle.containsKey("errorTextRes")) {
        _errorTextRes = bundle.getInt("errorTextRes")
      } else {
        _errorTextRes = -1
      }
      val _errorHeaderRes : Int
      if (bundle.containsKey("errorHeaderRes")) {
        _errorHeaderRes = bundle.getInt("errorHeaderRes")
      } else {
        _errorHeaderRes = -1
      }
      val _errorText : String?
      if (bundle.containsKey("errorText")) {
        // getString can return null when the key maps to null, which is the same value as the
        // missing-key default.
        _errorText = bundle.getString("errorText")
      } else {
        _errorText = null
      }
      val _additionalBtnTextRes : Int
      if (bundle.containsKey("additionalBtnTextRes")) {
        _additionalBtnTextRes = bundle.getInt("additionalBtnTextRes")
      } else {
        _additionalBtnTextRes = -1
      }
      return CustomErrorDialogFragmentArgs(_errorTextRes, _errorHeaderRes, _errorText,
          _additionalBtnTextRes)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomErrorDialogFragmentArgs {
      // The local is nullable because reading a SavedStateHandle gives T?.
      val _errorTextRes : Int?
      if (savedStateHandle.contains("errorTextRes")) {
        _errorTextRes = savedStateHandle["errorTextRes"]
        // A key that is present but holds null is rejected with IllegalArgumentException and is
        // not turned into -1. Only a missing key gets the default.
        if (_errorTextRes == null) {
          throw IllegalArgumentException("Argument \"errorTextRes\" of type integer does not support null values")
        }
      } else {
        _errorTextRes = -1
      }
      val _errorHeaderRes : Int?
      if (savedStateHandle.contains("errorHeaderRes")) {
        _errorHeaderRes = savedStateHandle["errorHeaderRes"]
        if (_errorHeaderRes == null) {
          throw IllegalArgumentException("Argument \"errorHeaderRes\" of type integer does not support null values")
        }
      } else {
        _errorHeaderRes = -1
      }
      val _errorText : String?
      if (savedStateHandle.contains("errorText")) {
        // errorText has a nullable type, so a stored null is accepted here without a check.
        _errorText = savedStateHandle["errorText"]
      } else {
        _errorText = null
      }
      val _additionalBtnTextRes : Int?
      if (savedStateHandle.contains("additionalBtnTextRes")) {
        _additionalBtnTextRes = savedStateHandle["additionalBtnTextRes"]
        if (_additionalBtnTextRes == null) {
          throw IllegalArgumentException("Argument \"additionalBtnTextRes\" of type integer does not support null values")
        }
      } else {
        _additionalBtnTextRes = -1
      }
      return CustomErrorDialogFragmentArgs(_errorTextRes, _errorHeaderRes, _errorText,
          _additionalBtnTextRes)
    }
  }
}
