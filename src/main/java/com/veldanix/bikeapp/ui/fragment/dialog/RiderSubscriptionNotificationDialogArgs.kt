/*
 * Holds the two required string arguments of a dialog destination, title and body, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "title" and "body". Values are
 * written through toBundle or toSavedStateHandle and read back through the companion's fromBundle
 * or fromSavedStateHandle. Both readers reject a missing or null value with
 * IllegalArgumentException, so any instance built by them holds two non-null strings.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class RiderSubscriptionNotificationDialogArgs(
    val title: String
    ,
    val body: String
    ) : NavArgs {
    /**
     * The keys must match those read in fromBundle. A round trip with title "Hi" and body "Text"
     * gives back an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("body", this.body)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("body", this.body)
        return result
    }

    override fun toString(): String {
        return ("RiderSubscriptionNotificationDialogFragmentArgs(" + "title=" +
                title + ", " + "body=" + body + ")")
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderSubscriptionNotificationDialogArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader =
                RiderSubscriptionNotificationDialogArgs::class.java.classLoader
            // Each argument is checked in two steps, and an absent key and a key mapped to null
            // raise different messages. Title is checked before body, so a bundle missing both
            // reports title.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __body : String?
            if (bundle.containsKey("body")) {
                __body = bundle.getString("body")
                if (__body == null) {
                    throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
            }
            return RiderSubscriptionNotificationDialogArgs(__title, __body)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RiderSubscriptionNotificationDialogArgs {
            // Applies the same checks in the same order as fromBundle, keeping the
            // missing-versus-null distinction for values held in a SavedStateHandle.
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
            return RiderSubscriptionNotificationDialogArgs(__title, __body)
        }
    }
}
