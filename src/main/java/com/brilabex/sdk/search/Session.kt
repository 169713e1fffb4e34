/*
 * Wraps a native search session identified by a Long id. Each request method passes the request, a
 * listener wrapper and the id to an external native function. The wrapper holds the caller's
 * listener callbacks and the optional executor. Geocoding and autocomplete results go through the
 * owning manager's transform methods before the caller's listener receives them. Place searches
 * report a continuation token, which the page-request overload then takes back in its own request.
 */
package com.brilabex.sdk.search

import com.brilabex.sdk.places.Place
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling2
import java.util.concurrent.Executor

/**
 * Search session backed by a native session object identified by [id].
 */
class Session(val id: Long, val manager: SearchManager, internal val search: Search? = null) {

    /**
     * Cancels all ongoing tasks.
     */
    fun cancel() {
        // Only stops work in progress; the native session stays alive until close or finalize
        // calls Destroy.
        Cancel(id)
    }

    /**
     * Deletes native session object.
     */
    fun close() {
        Destroy(id)
    }

    /**
     * Release the native session when GC decides.
     */
    protected fun finalize() {
        // Calls the same Destroy as close, so the native release happens on collection even when
        // close was never called.
        Destroy(id)
    }

    @JvmOverloads
    fun searchPlaces(request: PlacePageRequest, listener: PlacesListener, executor: Executor? = null) {
        // Requests a further page of an earlier place search; the listener gets null, never an
        // empty string, as the token, so null alone marks the last page.
        PlacesContinuation(
            request,
            GenericListenerWrapperWithErrorHandling2<List<Place>, String, ResultStatus>(
                { places, continuationToken ->
                    // an empty token means there is no further page
                    listener.onPlacesLoaded(places, if (continuationToken.isNullOrEmpty()) null else continuationToken)
                },
                { listener.onPlacesError(it) },
                executor
            ),
            id
        )
    }

    @JvmOverloads
    fun searchPlaces(request: PlaceRequest, listener: PlacesListener, executor: Executor? = null) {
        // Starts a place search and delivers the token the same way as the page request, so either
        // call's token can feed the next page request.
        SearchPlaces(
            request,
            GenericListenerWrapperWithErrorHandling2<List<Place>, String, ResultStatus>(
                { places, continuationToken ->
                    // an empty token means there is no further page
                    listener.onPlacesLoaded(places, if (continuationToken.isNullOrEmpty()) null else continuationToken)
                },
                { listener.onPlacesError(it) },
                executor
            ),
            id
        )
    }

    @JvmOverloads
    fun geocode(request: GeocodeLocationRequest, listener: GeocodingResultListener, executor: Executor? = null) {
        // When manager.transformResult returns null, neither onGeocodingResult nor
        // onGeocodingResultError runs, so the listener hears nothing for that request.
        GeocodeLocation(
            request,
            GenericListenerWrapperWithErrorHandling<GeocodingResult, ResultStatus>(
                { manager.transformResult(it)?.let { result -> listener.onGeocodingResult(result) } },
                { listener.onGeocodingResultError(it) },
                executor
            ),
            id
        )
    }

    @JvmOverloads
    fun geocode(request: SearchRequest, listener: GeocodingResultsListener, executor: Executor? = null) {
        // Unlike the single-location form, every raw list is passed through
        // manager.transformResults and always reaches onGeocodingResults.
        Geocode(
            request,
            GenericListenerWrapperWithErrorHandling<List<GeocodingResult>, ResultStatus>(
                { listener.onGeocodingResults(manager.transformResults(it)) },
                { listener.onGeocodingResultsError(it) },
                executor
            ),
            id
        )
    }

    @JvmOverloads
    fun autocomplete(request: SearchRequest, listener: AutocompleteResultListener, executor: Executor? = null) {
        // The raw autocomplete list is converted by manager.transformAutocompleteResults before
        // the listener receives it.
        Autocomplete(
            request,
            GenericListenerWrapperWithErrorHandling<List<AutocompleteResult>, ResultStatus>(
                { listener.onAutocomplete(manager.transformAutocompleteResults(it)) },
                { listener.onAutocompleteError(it) },
                executor
            ),
            id
        )
    }

    // NATIVE METHODS
    private external fun SearchPlaces(
        request: PlaceRequest,
        listener: GenericListenerWrapperWithErrorHandling2<List<Place>, String, ResultStatus>,
        id: Long
    )
    private external fun GeocodeLocation(
        request: GeocodeLocationRequest,
        listener: GenericListenerWrapperWithErrorHandling<GeocodingResult, ResultStatus>,
        id: Long
    )
    private external fun Geocode(
        request: SearchRequest,
        listener: GenericListenerWrapperWithErrorHandling<List<GeocodingResult>, ResultStatus>,
        id: Long
    )
    private external fun Autocomplete(
        request: SearchRequest,
        listener: GenericListenerWrapperWithErrorHandling<List<AutocompleteResult>, ResultStatus>,
        id: Long
    )
    private external fun PlacesContinuation(
        request: PlacePageRequest,
        listener: GenericListenerWrapperWithErrorHandling2<List<Place>, String, ResultStatus>,
        id: Long
    )
    private external fun Destroy(id: Long)
    private external fun Cancel(id: Long)
}
