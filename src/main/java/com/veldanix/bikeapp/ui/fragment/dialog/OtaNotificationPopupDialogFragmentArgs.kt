/*
 * Carries the two required string arguments, title and body, for the OTA notification popup dialog
 * and converts them to and from a Bundle or a SavedStateHandle. The build methods write both
 * values under the keys "title" and "body", and the factory's readers read those same keys back.
 * For that reason the key strings in the writers and the readers must stay identical. Reading
 * throws IllegalArgumentException when a key is absent or holds null.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OtaNotificationPopupDialogFragmentArgs(
  val title: String,
  val body: String
) : NavArgs {
  /**
   * Returns a new Bundle on each call. For example, ("Update", "Ready") stored here and read back
   * with fromBundle gives an equal data class instance.
   */
  fun buildBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("body", this.body)
    return result
  }

  /**
   * Uses the same keys as buildBundle, so either container can be read by the matching factory
   * method.
   */
  fun buildSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("body", this.body)
    return result
  }

  class OtaNotificationPopupDialogFragmentArgsFactory {
    fun fromBundle(bundle: Bundle): OtaNotificationPopupDialogFragmentArgs {
      // The bundle's class loader is set before any value is read, so any unparcelling uses the
      // loader of this class.
      bundle.classLoader = OtaNotificationPopupDialogFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Body is read only after title passes, so a bundle missing both keys reports title.
      val __body : String?
      if (bundle.containsKey("body")) {
        __body = bundle.getString("body")
        if (__body == null) {
          throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
      }
      return OtaNotificationPopupDialogFragmentArgs(__title, __body)
    }

    /**
     * Applies the same missing and null rules as fromBundle, without the class loader step.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtaNotificationPopupDialogFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __body : String?
      if (savedStateHandle.contains("body")) {
        __body = savedStateHandle["body"]
        if (__body == null) {
          throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
      }
      return OtaNotificationPopupDialogFragmentArgs(__title, __body)
    }
  }

  companion object {
    /**
     * A single factory is shared by the static helpers below.
     */
    val factory = OtaNotificationPopupDialogFragmentArgsFactory()

    const val stabilityParameter = 0

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = OtaNotificationPopupDialogFragmentArgs.factory.fromSavedStateHandle(savedStateHandle)

    @JvmStatic
    fun fromBundle(bundle: Bundle) = OtaNotificationPopupDialogFragmentArgs.factory.fromBundle(bundle)
  }
}
