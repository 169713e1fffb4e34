package com.brilabex.sdk.places.listeners

import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.places.PlacesManager

/**
 * Listener for retrieving a [PlaceLink] object.
 */
interface PlaceLinkListener {
    /**
     * A link has been found and is now available.
     */
    fun onPlaceLinkLoaded(link: PlaceLink)

    /**
     * Called if an error occurs.
     *
     * @param code code of error
     */
    fun onError(code: PlacesManager.ErrorCode)
}
