package com.brilabex.sdk.map.`object`

import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.places.PlacesManager
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling

/**
 * Loads the data behind proxy objects of the map.
 */
object ProxyObjectManager {

    /**
     * Receives the [PlaceLink] of a [ProxyPlace], or the error.
     */
    interface PlaceLinkListener {
        fun onPlaceLinkLoaded(link: PlaceLink)
        fun onPlaceLinkError(eCode: PlacesManager.ErrorCode)
    }

    /**
     * Loads the [PlaceLink] of the place behind [proxyPlace]; the listener is called on the
     * engine's thread.
     */
    @JvmStatic
    fun loadPlaceLink(proxyPlace: ProxyPlace, listener: PlaceLinkListener) {
        LoadPlaceLink(proxyPlace.data.handle, GenericListenerWrapperWithErrorHandling(
                { link: PlaceLink -> listener.onPlaceLinkLoaded(link) },
                { errorCode: PlacesManager.ErrorCode -> listener.onPlaceLinkError(errorCode) }))
    }

    @JvmStatic
    private external fun LoadPlaceLink(handle: ByteArray, listener: GenericListenerWrapperWithErrorHandling<PlaceLink, PlacesManager.ErrorCode>)
}
