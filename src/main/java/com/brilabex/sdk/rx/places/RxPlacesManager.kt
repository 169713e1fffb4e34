/*
 * Wraps the callback-based PlacesManager in RxJava Singles. Each public load method first gets the
 * manager through getManagerInstance, then makes one request whose listener maps the loaded
 * callback to onSuccess and the error callback to an RxPlacesManagerException carrying the
 * ErrorCode. The Single.create blocks only run when subscribed, so nothing is requested until a
 * caller subscribes.
 */
package com.brilabex.sdk.rx.places

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.places.City
import com.brilabex.sdk.places.CityLink
import com.brilabex.sdk.places.EVConnector
import com.brilabex.sdk.places.Place
import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.places.PlacesManager
import com.brilabex.sdk.places.PlacesManagerProvider
import com.brilabex.sdk.utils.Executors
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Executor

class RxPlacesManager {

    /**
     * Results come in completion order, not link order, because flatMapSingle merges the inner
     * Singles as they finish; if any place fails, the whole Single fails.
     */
    fun loadPlaces(links: List<PlaceLink>): Single<List<Place>> {
        // The early return is needed because buffer(0) rejects a non-positive count, so an empty
        // list would otherwise error instead of emitting an empty list.
        if (links.isEmpty()) {
            return Single.just(emptyList())
        }
        // Loads every place and collects the results into one list once all have arrived
        return Observable.fromIterable(links)
            .flatMapSingle { loadPlace(it) }
            .buffer(links.size)
            .firstOrError()
    }

    /**
     * Runs the provider lookup on every subscription; the executor is handed to
     * PlacesManagerProvider together with the callback.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<PlacesManager> = Single.create<PlacesManager> {
        PlacesManagerProvider.getInstance(
            object : CoreInitCallback<PlacesManager> {
                override fun onInstance(placesManager: PlacesManager) {
                    it.onSuccess(placesManager)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError drops the error if the subscriber has already disposed, rather
                    // than sending it to RxJava's global error handler.
                    it.tryOnError(error)
                }
            }, executor)
    }

    fun loadCity(link: CityLink): Single<City> = getManagerInstance().flatMap { placesManager ->
        Single.create<City> {
            placesManager.loadCity(link, object : PlacesManager.CityListener {
                override fun onCityError(code: PlacesManager.ErrorCode) {
                    it.tryOnError(RxPlacesManagerException(code))
                }

                override fun onCityLoaded(city: City) {
                    it.onSuccess(city)
                }
            }, Executors.inPlace())
        }
    }

    fun loadEVConnectors(link: PlaceLink): Single<List<EVConnector>> = getManagerInstance().flatMap { placesManager ->
        Single.create<List<EVConnector>> {
            placesManager.loadEVConnectors(link, object : PlacesManager.EVConnectorsListener {
                override fun onEVConnectorsError(code: PlacesManager.ErrorCode) {
                    it.tryOnError(RxPlacesManagerException(code))
                }

                // The mutable list from the listener is emitted as is, typed as a read-only List.
                override fun onEVConnectorsLoaded(connectors: MutableList<EVConnector>) {
                    it.onSuccess(connectors)
                }
            }, Executors.inPlace())
        }
    }

    fun loadExternalId(link: PlaceLink): Single<String> = getManagerInstance().flatMap { placesManager ->
        Single.create<String> {
            placesManager.loadExternalPlaceId(link, object : PlacesManager.PlaceExternalIdListener {
                override fun onExternalPlaceIdError(code: PlacesManager.ErrorCode) {
                    it.tryOnError(RxPlacesManagerException(code))
                }

                override fun onExternalPlaceIdLoaded(guid: ByteArray) {
                    // The id bytes are decoded as UTF-8; invalid sequences become replacement
                    // characters rather than failing.
                    it.onSuccess(guid.toString(Charsets.UTF_8))
                }
            }, Executors.inPlace())
        }
    }

    fun loadPlace(link: PlaceLink): Single<Place> = getManagerInstance().flatMap { placesManager ->
        Single.create<Place> {
            placesManager.loadPlace(link, object : PlacesManager.PlaceListener {
                override fun onPlaceError(code: PlacesManager.ErrorCode) {
                    it.tryOnError(RxPlacesManagerException(code))
                }

                override fun onPlaceLoaded(place: Place) {
                    it.onSuccess(place)
                }
            }, Executors.inPlace())
        }
    }

    /**
     * Keeps the original ErrorCode so callers can branch on it; the message embeds its string
     * form.
     */
    class RxPlacesManagerException(val error: PlacesManager.ErrorCode) : Exception("Method failed with error: $error")
}
