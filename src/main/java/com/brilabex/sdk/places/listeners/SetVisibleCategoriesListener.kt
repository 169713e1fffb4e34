package com.brilabex.sdk.places.listeners

import com.brilabex.sdk.places.data.PlaceVisibilityError

/**
 * Listener for setting visibility of categories.
 */
interface SetVisibleCategoriesListener {
    /**
     * Called when visibility of categories is set successfully.
     */
    fun onSuccess()

    /**
     * Called when an error occurs.
     *
     * @param error May be:
     * [PlaceVisibilityError.ErrorCode.CannotSetAnyCategory]
     * [PlaceVisibilityError.ErrorCode.CannotSetSomeCategories]
     * [PlaceVisibilityError.ErrorCode.CategoriesNotAvailable]
     */
    fun onError(error: PlaceVisibilityError)
}
