/*
 * Bridges ProxyObjectManager place-link callbacks into a SingleEmitter: a loaded link becomes
 * success, an error code becomes RxProxyPlaceException.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.`object`.ProxyObjectManager
import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.places.PlacesManager

import io.reactivex.SingleEmitter

class RxProxyPlaceLinkListener(private val emitter: SingleEmitter<PlaceLink>) : ProxyObjectManager.PlaceLinkListener {
    override fun onPlaceLinkError(eCode: PlacesManager.ErrorCode) {
        // Skipped after disposal, so the error does not reach RxJava's global handler.
        if (!emitter.isDisposed) {
            emitter.onError(RxProxyPlaceException(eCode))
        }
    }

    override fun onPlaceLinkLoaded(link: PlaceLink) {
        emitter.onSuccess(link)
    }
}
