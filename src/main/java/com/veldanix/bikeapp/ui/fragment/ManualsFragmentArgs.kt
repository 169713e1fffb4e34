/*
 * Holds the two arguments a manuals screen needs and converts them to and from a Bundle or a
 * SavedStateHandle. The writers and readers use the same keys, "articleId" and "hasCuo", so a
 * round trip through either form gives back an equal object. Both readers throw
 * IllegalArgumentException for a missing key or a null value instead of falling back to a default.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ManualsFragmentArgs(
    val articleId: String,
    val hasCuo: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        result.putBoolean("hasCuo", this.hasCuo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("articleId", this.articleId)
        result.set("hasCuo", this.hasCuo)
        return result
    }

    /**
     * Compares the exact runtime class, so an instance of a subclass is never equal to this one;
     * after that, both fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManualsFragmentArgs

        if (articleId != other.articleId) return false
        if (hasCuo != other.hasCuo) return false

        return true
    }

    /**
     * Combines the fields with the multiplier 31. For example, articleId "a" (hash 97) with hasCuo
     * true gives 31 * 97 + 1 = 3008.
     */
    override fun hashCode(): Int {
        var result = articleId.hashCode()
        result = 31 * result + (if (hasCuo) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ManualsFragmentArgs(articleId=$articleId, hasCuo=$hasCuo)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManualsFragmentArgs {
            // The class loader is set before any read, so parcelled values in the Bundle are
            // resolved with this class's loader.
            bundle.classLoader = ManualsFragmentArgs::class.java.classLoader
            val __articleId : String?
            if (bundle.containsKey("articleId")) {
                __articleId = bundle.getString("articleId")
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message.
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            val __hasCuo : Boolean
            if (bundle.containsKey("hasCuo")) {
                // getBoolean returns false for an absent key, so presence is checked first and a
                // missing key throws instead of reading as false.
                __hasCuo = bundle.getBoolean("hasCuo")
            } else {
                throw IllegalArgumentException("Required argument \"hasCuo\" is missing and does not have an android:defaultValue")
            }
            return ManualsFragmentArgs(__articleId, __hasCuo)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManualsFragmentArgs {
            val __articleId : String?
            if (savedStateHandle.contains("articleId")) {
                __articleId = savedStateHandle["articleId"]
                if (__articleId == null) {
                    throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }
            // The value is read as a nullable Boolean because the handle can hold null under the
            // key. A stored null throws instead of being taken as false.
            val __hasCuo : Boolean?
            if (savedStateHandle.contains("hasCuo")) {
                __hasCuo = savedStateHandle["hasCuo"]
                if (__hasCuo == null) {
                    throw IllegalArgumentException("Argument \"hasCuo\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasCuo\" is missing and does not have an android:defaultValue")
            }
            return ManualsFragmentArgs(__articleId, __hasCuo)
        }
    }
}
