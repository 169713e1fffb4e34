package com.brilabex.sdk.places.listeners

import com.brilabex.sdk.places.PlacesManager
import com.brilabex.sdk.places.data.IndividualPlaceId

/**
 * Listener for adding individual places
 */
interface IndividualPlacesAddedListener {
    /**
     * Called if the operation has been successful and all places have
     * been added successfully and their identifiers are returned.
     */
    fun onPlacesAdded(placeIds: List<IndividualPlaceId>)

    /**
     * Called if an error occurs
     *
     * @param code code of error
     */
    fun onError(code: PlacesManager.ErrorCode)
}
