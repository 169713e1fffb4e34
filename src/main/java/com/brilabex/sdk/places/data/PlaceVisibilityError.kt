package com.brilabex.sdk.places.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Place visibility error which provides error code with description message.
 *
 * @property code of error
 * @property message description of occurred error, can be used for logging
 */
@Parcelize
data class PlaceVisibilityError(val code: ErrorCode, val message: String) : Parcelable {
    /**
     * Error codes used for place visibility requests.
     */
    enum class ErrorCode {
        /**
         * Category list is not available.
         */
        CategoriesNotAvailable,

        /**
         * None of the requested categories could be set.
         */
        CannotSetAnyCategory,

        /**
         * Some of the requested categories could not be set.
         */
        CannotSetSomeCategories
    }
}
