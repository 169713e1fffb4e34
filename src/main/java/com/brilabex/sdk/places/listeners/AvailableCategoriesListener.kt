package com.brilabex.sdk.places.listeners

import com.brilabex.sdk.places.data.PlaceCategoryGroupVisibility
import com.brilabex.sdk.places.data.PlaceVisibilityError

/**
 * Listener for requesting available categories.
 */
interface AvailableCategoriesListener {
    /**
     * Called when available categories are returned.
     *
     * @param availableCategories Returned list of available categories.
     */
    fun onAvailable(availableCategories: List<PlaceCategoryGroupVisibility>)

    /**
     * Called when an error occurs.
     *
     * @param error description of the error
     */
    fun onError(error: PlaceVisibilityError)
}
