/*
 * Holds the two required string arguments of the RSA welcome destination and converts them to and
 * from a Bundle or a SavedStateHandle. Neither argument has a default, so both readers throw
 * IllegalArgumentException when a key is missing or maps to null. They check garageEntryId before
 * articleId, so when both are absent the error names garageEntryId.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * RsaWelcomeFragmentArgs
 *
 * @property garageEntryId The garage entry ID.
 * @property articleId The article ID.
 */
@StabilityInferred(parameters = 0)
data class RsaWelcomeFragmentArgs(
    val garageEntryId: String,
    val articleId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RsaWelcomeFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its values with this app's
            // classes before any key is read.
            bundle.classLoader = RsaWelcomeFragmentArgs::class.java.classLoader
            val _arg_garageEntryId: String = if (bundle.containsKey("garageEntryId")) {
                // Bundle.getString returns null both for a stored null and for a value of another
                // type under this key, and this line rejects either case.
                bundle.getString("garageEntryId")?: throw java.lang.IllegalArgumentException(
                    "Argument \"garageEntryId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"garageEntryId\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val _arg_articleId: String = if (bundle.containsKey("articleId")) {
                bundle.getString("articleId")?: throw java.lang.IllegalArgumentException("Argument" +
                        " \"articleId\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"articleId\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return RsaWelcomeFragmentArgs(_arg_garageEntryId, _arg_articleId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RsaWelcomeFragmentArgs {
            // The presence check comes first so that a missing key and a key holding null produce
            // different messages.
            if (!savedStateHandle.contains("garageEntryId")) {
                throw java.lang.IllegalArgumentException("Required argument \"garageEntryId\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val _arg_garageEntryId: String = savedStateHandle.get<String>("garageEntryId")
                ?: throw java.lang.IllegalArgumentException(
                    "Argument \"garageEntryId\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("articleId")) {
                throw java.lang.IllegalArgumentException("Required argument \"articleId\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val _arg_articleId: String = savedStateHandle.get<String>("articleId")
                ?: throw java.lang.IllegalArgumentException(
                    "Argument \"articleId\" is marked as non-null but was passed a null value")
            return RsaWelcomeFragmentArgs(_arg_garageEntryId, _arg_articleId)
        }
    }
    /**
     * Both keys are always written, and because the properties are non-null, the result passes
     * fromBundle's checks and yields an equal instance.
     */
    fun toBundle(): Bundle {
        val _outBundle = Bundle()
        _outBundle.putString("garageEntryId", this.garageEntryId)
        _outBundle.putString("articleId", this.articleId)
        return _outBundle
    }

    /**
     * Uses the same key names as toBundle, so fromSavedStateHandle accepts the handle it returns.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val _outSavedStateHandle = SavedStateHandle()
        _outSavedStateHandle["garageEntryId"] = this.garageEntryId
        _outSavedStateHandle["articleId"] = this.articleId
        return _outSavedStateHandle
    }
}
