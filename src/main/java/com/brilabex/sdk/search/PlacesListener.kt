package com.brilabex.sdk.search

import com.brilabex.sdk.places.Place

/**
 * A callback that is called when a list of places is loaded.
 */
interface PlacesListener {

    /**
     * Called when a list of places has been loaded.
     *
     * @param [places] A list of loaded [Place]s.
     * @param [continuationToken] A String continuation token for loading
     * additional [Place]s if necessary.
     */
    fun onPlacesLoaded(places: List<Place>, continuationToken: String?)

    /**
     * Called when loading a list of places failed.
     *
     * @param [status] A [ResultStatus] with the description of this status.
     */
    fun onPlacesError(status: ResultStatus)
}
