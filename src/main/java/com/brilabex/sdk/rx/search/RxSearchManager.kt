package com.brilabex.sdk.rx.search

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.places.Place
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.search.AutocompleteResult
import com.brilabex.sdk.search.AutocompleteResultListener
import com.brilabex.sdk.search.FlatData
import com.brilabex.sdk.search.GeocodeLocationRequest
import com.brilabex.sdk.search.GeocodingResult
import com.brilabex.sdk.search.GeocodingResultListener
import com.brilabex.sdk.search.GeocodingResultsListener
import com.brilabex.sdk.search.PlacePageRequest
import com.brilabex.sdk.search.PlaceRequest
import com.brilabex.sdk.search.PlacesListener
import com.brilabex.sdk.search.ResultStatus
import com.brilabex.sdk.search.SearchManager
import com.brilabex.sdk.search.SearchManagerProvider
import com.brilabex.sdk.search.SearchRequest
import com.brilabex.sdk.search.Session
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

/**
 * Reactive wrapper providing Search functionality.
 *
 * The SearchManager instance is obtained internally by calling the SearchManagerProvider.getInstance() method
 * before each operation.
 */
class RxSearchManager {

    /**
     * Create a new online session, which communicates with Search online service.
     *
     * @return Single with Session which is used for communicating with Search online service.
     */
    fun newOnlineSession(): Single<Session> {
        // A throwing newOnlineSession reaches the subscriber as onError through map. A new session
        // is created per subscription.
        return getManagerInstance().map { it.newOnlineSession() }
    }

    /**
     * Create a new offline session, which communicates with Search offline service.
     *
     * @return Single with Session which is used for communicating with Search offline service.
     */
    fun newOfflineSession(): Single<Session> {
        return getManagerInstance().map { it.newOfflineSession() }
    }

    /**
     * Create a new hybrid session, which communicates with Search online and offline services.
     *
     * @return Single with Session which is used for communicating with Search online and offline services.
     */
    fun newHybridSession(): Single<Session> {
        return getManagerInstance().map { it.newHybridSession() }
    }

    /**
     * Close the session.
     *
     * @param session session to be closed.
     */
    fun closeSession(session: Session): Completable {
        // fromAction defers closeSession until subscribe. An exception thrown by closeSession
        // becomes onError of the Completable.
        return getManagerInstance().flatMapCompletable { searchManager -> Completable.fromAction { searchManager.closeSession(session) } }
    }

    /**
     * Add favorite data, which will be considered in autocomplete calls.
     *
     * @param favoriteData data to be added.
     * @return Single with ID of the FlatData to be used for removing this item from the database.
     */
    fun addFavoriteData(favoriteData: FlatData): Single<Long> {
        // Each subscription adds the data again and yields a new ID, so re-subscribing or retrying
        // this Single can store duplicates.
        return getManagerInstance().map { it.addFavoriteData(favoriteData) }
    }

    /**
     * Add list of favorites data, which will be considered in autocomplete calls.
     *
     * @param favoriteData list of data to be added.
     * @return Single with List of ID of the FlatData to be used for removing this item from the database.
     */
    fun addFavoriteData(favoriteData: List<FlatData>): Single<List<Long>> {
        // Returns one ID per item. As with the single-item add, each subscription repeats the
        // insert.
        return getManagerInstance().map { it.addFavoriteData(favoriteData) }
    }

    /**
     * Add history data, which will be considered in autocomplete calls.
     *
     * @param historyData data to be added.
     * @return Single with ID of the FlatData to be used for removing this item from the database.
     */
    fun addHistoryData(historyData: FlatData): Single<Long> {
        return getManagerInstance().map { it.addHistoryData(historyData) }
    }

    /**
     * Add list of history data, which will be considered in autocomplete calls.
     *
     * @param historyData list of data to be added.
     * @return Single with List of ID of the FlatData to be used for removing this item from the database.
     */
    fun addHistoryData(historyData: List<FlatData>): Single<List<Long>> {
        return getManagerInstance().map { it.addHistoryData(historyData) }
    }

    /**
     * Add contact data, which will be considered in autocomplete calls.
     *
     * @param contactData data to be added.
     * @return Single with ID of the FlatData to be used for removing this item from the database.
     */
    fun addContactData(contactData: FlatData): Single<Long> {
        return getManagerInstance().map { it.addContactData(contactData) }
    }

    /**
     * Add list of contact data, which will be considered in autocomplete calls.
     *
     * @param contactData list of data to be added.
     * @return Single with List of ID of the FlatData to be used for removing this item from the database.
     */
    fun addContactData(contactData: List<FlatData>): Single<List<Long>> {
        return getManagerInstance().map { it.addContactData(contactData) }
    }

    /**
     * Add custom place data, which will be considered in autocomplete calls.
     *
     * @param customPlaceData data to be added.
     * @return Single with ID of the FlatData to be used for removing this item from the database.
     */
    fun addCustomPlaceData(customPlaceData: FlatData): Single<Long> {
        return getManagerInstance().map { it.addCustomPlaceData(customPlaceData) }
    }

    /**
     * Add list of custom place data, which will be considered in autocomplete calls.
     *
     * @param customPlaceData list of data to be added.
     * @return Single with List of ID of the FlatData to be used for removing this item from the database.
     */
    fun addCustomPlaceData(customPlaceData: List<FlatData>): Single<List<Long>> {
        return getManagerInstance().map { it.addCustomPlaceData(customPlaceData) }
    }

    /**
     * Remove previously added data with given ID.
     *
     * @param id of the data to be removed.
     */
    fun removeData(id: Long): Completable {
        // The removal runs only on subscribe and again on each re-subscription.
        return getManagerInstance().flatMapCompletable { search -> Completable.fromAction { search.removeData(id) } }
    }

    /**
     * Remove list of previously added data with given ID's.
     *
     * @param ids list of data ID's to be removed.
     */
    fun removeData(ids: List<Long>): Completable {
        return getManagerInstance().flatMapCompletable { search -> Completable.fromAction { search.removeData(ids) } }
    }

    /**
     * Geocode given location request. Geocode requested via provided Search session.
     *
     * @param request geocode location request object.
     * @param session session to which geocode request should be sent
     * @return Single with GeocodingResult or RxGeocodeResultException if an error occurred.
     */
    fun geocode(request: GeocodeLocationRequest, session: Session): Single<GeocodingResult> =
        getManagerInstance().flatMap {
            // The manager emitted here is unused; chaining on getManagerInstance only makes sure
            // core init succeeded first. If init fails, the CoreInitException is emitted and
            // session.geocode is never called.
            Single.create { emitter ->
                session.geocode(request, object : GeocodingResultListener {
                    override fun onGeocodingResult(geocodingResult: GeocodingResult) {
                        emitter.onSuccess(geocodingResult)
                    }

                    override fun onGeocodingResultError(status: ResultStatus) {
                        // tryOnError drops the error if the subscriber has already disposed,
                        // rather than reporting it as undeliverable.
                        emitter.tryOnError(RxGeocodeResultException(request, status))
                    }
                }, Executors.inPlace())
            }
        }

    /**
     * Geocode given search request. Geocode requested via provided Search session.
     *
     * @param request search request object.
     * @param session session to which search request should be sent
     * @return Single with list of GeocodingResult or RxGeocodeResultsException if an error occurred.
     */
    fun geocode(request: SearchRequest, session: Session): Single<List<GeocodingResult>> =
        getManagerInstance().flatMap {
            // Same pattern as the single-location geocode: init is awaited, then the request goes
            // through the given session, not the manager.
            Single.create { emitter ->
                session.geocode(request, object : GeocodingResultsListener {
                    override fun onGeocodingResults(geocodingResults: List<GeocodingResult>) {
                        // The listener's MutableList is emitted as-is under the read-only List
                        // type.
                        emitter.onSuccess(geocodingResults)
                    }

                    override fun onGeocodingResultsError(status: ResultStatus) {
                        emitter.tryOnError(RxGeocodeResultsException(request, status))
                    }
                }, Executors.inPlace())
            }
        }

    /**
     * Get autocomplete suggestions for given text and position
     *
     * @param text for which suggestions should be fetched.
     * @param coordinates at which text is located.
     * @param session search session to which autocomplete should be requested.
     * @return Single with list of autocomplete suggestions.
     */
    fun autocomplete(
        text: String,
        coordinates: GeoCoordinates,
        session: Session
    ): Single<List<AutocompleteResult>> {
        // Wraps text and position in a SearchRequest and shares the error handling of the request
        // overload below.
        return autocomplete(SearchRequest(text, coordinates), session)
    }

    /**
     * Get autocomplete suggestions for given search request.
     *
     * @param request autocomplete or search request containing necessary data.
     * @param session search session to which autocomplete should be requested.
     * @return Single with list of AutocompleteResult or RxSearchException if an error occurred.
     */
    fun autocomplete(request: SearchRequest, session: Session): Single<List<AutocompleteResult>> {
        // The listener runs in place, so onSuccess and everything downstream run on the thread
        // that delivers the result unless the caller adds observeOn.
        return getManagerInstance().flatMap {
            Single.create { emitter ->
                session.autocomplete(request, object : AutocompleteResultListener {
                    override fun onAutocomplete(autocompleteResult: List<AutocompleteResult>) {
                        emitter.onSuccess(autocompleteResult)
                    }

                    override fun onAutocompleteError(status: ResultStatus) {
                        // The exception carries only request.searchInput, not the whole request,
                        // unlike the geocode exceptions.
                        emitter.tryOnError(RxSearchException(request.searchInput, status))
                    }
                }, Executors.inPlace())
            }
        }
    }

    /**
     * Search places asynchronously using [PlaceRequest]
     * This API call should be used only the first time when searching for places from a new search.
     * For each subsequent call after the initial one, use the continuation token (@see [SearchPlaceResult.continuationToken])
     *
     * @param placeRequest The place search request object.
     */
    fun searchPlaces(placeRequest: PlaceRequest, session: Session): Single<SearchPlaceResult> =
        getManagerInstance().flatMap {
            Single.create { emitter ->
                session.searchPlaces(placeRequest, object : PlacesListener {
                    override fun onPlacesError(status: ResultStatus) {
                        emitter.tryOnError(RxSearchPlaceException(status))
                    }

                    // The token may be null. It is passed through unchanged so the caller decides
                    // whether another page is requested.
                    override fun onPlacesLoaded(places: List<Place>, continuationToken: String?) {
                        emitter.onSuccess(SearchPlaceResult(places, continuationToken))
                    }
                }, Executors.inPlace())
            }
        }


    /**
     * Search places asynchronously using continuationToken
     * This API call is used for every subsequent call of a search started with a [PlaceRequest].
     * The continuation token is taken from the previous result (@see [SearchPlaceResult.continuationToken])
     *
     * @param continuationToken The continuation token of the result
     */
    fun searchPlaces(continuationToken: String, session: Session): Single<SearchPlaceResult> =
        getManagerInstance().flatMap {
            Single.create { emitter ->
                session.searchPlaces(
                    PlacePageRequest(continuationToken),
                    object : PlacesListener {
                        // Errors are wrapped without the token or request, so the exception cannot
                        // tell which page failed.
                        override fun onPlacesError(status: ResultStatus) {
                            emitter.tryOnError(RxSearchPlaceException(status))
                        }

                        // This continuationToken parameter shadows the method's own. The result
                        // carries the token from this response, to be passed to the next call, not
                        // the one just used.
                        override fun onPlacesLoaded(
                            places: List<Place>,
                            continuationToken: String?
                        ) {
                            emitter.onSuccess(SearchPlaceResult(places, continuationToken))
                        }
                    }, Executors.inPlace()
                )
            }
        }

    /**
     * Each subscription runs the create block again and asks SearchManagerProvider for the
     * instance afresh, so nothing happens until subscribe. With the in-place executor, onInstance
     * and onError run on whatever thread the provider calls them from.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<SearchManager> =
        Single.create { emitter ->
            SearchManagerProvider.getInstance(object : CoreInitCallback<SearchManager> {
                override fun onInstance(instance: SearchManager) {
                    emitter.onSuccess(instance)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError rather than onError, so an init failure that arrives after the
                    // subscriber has disposed is dropped instead of going to the RxJava global
                    // error handler.
                    emitter.tryOnError(error)
                }
            }, executor)
        }

    /**
     * Exception which is returned if geocode request did not succeed
     */
    data class RxGeocodeResultException(
        val request: GeocodeLocationRequest,
        val error: ResultStatus
    ) : Exception("Geocode for $request failed with error: $error")

    /**
     * Data class equality compares request and status, and the message embeds the request's
     * toString.
     */
    data class RxGeocodeResultsException(
        val request: SearchRequest,
        val error: ResultStatus
    ) : Exception("Geocode for searchrequest: $request failed with error: $error")

    data class RxSearchException(val text: String, val error: ResultStatus) : Exception("Search for text: $text failed with error: $error")

    /**
     * places is the list handed to the listener, not a copy.
     */
    data class SearchPlaceResult(val places: List<Place>, val continuationToken: String?)
    data class RxSearchPlaceException(val error: ResultStatus) : Exception("Search for place failed with error: $error")
}
