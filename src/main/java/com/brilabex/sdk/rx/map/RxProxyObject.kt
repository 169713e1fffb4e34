package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.`object`.ProxyObjectManager
import com.brilabex.sdk.map.`object`.ProxyPlace
import com.brilabex.sdk.places.PlaceLink

import io.reactivex.Single

/**
 * Asynchronously fetch [PlaceLink] from the [ProxyPlace].
 * See [ProxyObjectManager.loadPlaceLink] for details.
 *
 * @return Single with the loaded [PlaceLink], or error if problem occurred.
 * @throws RxProxyPlaceException
 */
fun loadPlaceLink(proxyPlace: ProxyPlace) = Single.create<PlaceLink> { emitter ->
    ProxyObjectManager.loadPlaceLink(proxyPlace, RxProxyPlaceLinkListener(emitter))
}
