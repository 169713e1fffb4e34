package com.brilabex.sdk.places.listeners

import com.brilabex.sdk.places.PlacesManager

/**
 * Listener for removing individual places
 */
interface IndividualPlacesRemovedListener {
    /**
     * Called if the operation has been successful and all places have
     * been removed successfully
     */
    fun onSuccessfullyRemoved()

    /**
     * Called if an error occurs
     *
     * @param code code of error
     */
    fun onError(code: PlacesManager.ErrorCode)
}
