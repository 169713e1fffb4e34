/*
 * Wraps the search manager in Single-returning calls. Place search and geocoding each open a fresh
 * offline session per call. Autocomplete and its detail lookup share one session held in a
 * subject, requested at construction. When a detail lookup finishes or fails, a new session is
 * requested, so later autocompletes use that new session.
 */
package com.brilabex.navi.search

import com.brilabex.sdk.places.Place
import com.brilabex.sdk.rx.search.RxSearchManager
import com.brilabex.sdk.search.AutocompleteResult
import com.brilabex.sdk.search.GeocodeLocationRequest
import com.brilabex.sdk.search.GeocodingResult
import com.brilabex.sdk.search.PlaceRequest
import com.brilabex.sdk.search.SearchRequest
import com.brilabex.sdk.search.Session
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class NaviSearchManager @Inject constructor(private val rxSearchManager: RxSearchManager) {

    private lateinit var autocompleteSession: SingleSubject<Session>

    init {
        refreshSession()
    }

    /** Replaces the autocomplete session with a newly requested offline session. */
    private fun refreshSession() {
        // The SingleSubject caches the session once it arrives, so each autocomplete made in the
        // meantime reuses the same session without requesting another.
        autocompleteSession = SingleSubject.create<Session>().apply {
            rxSearchManager.newOfflineSession().subscribe(this)
        }
    }

    fun searchPlaces(request: PlaceRequest): Single<List<Place>> {
        return rxSearchManager.newOfflineSession().flatMap { session ->
            rxSearchManager.searchPlaces(request, session).map {
                it.places
            }
        }.map {
            // Drops duplicate places by equality, keeping the first occurrence of each in order.
            it.distinct()
        }
    }

    fun autocomplete(request: SearchRequest): Single<List<AutocompleteResult>> {
        return autocompleteSession.flatMap { session ->
            rxSearchManager.autocomplete(request, session)
        }
    }

    fun autocompleteDetail(locationId: String): Single<GeocodingResult> {
        return autocompleteSession.flatMap { session ->
            rxSearchManager.geocode(GeocodeLocationRequest(locationId), session)
                // Once the detail request finishes or fails, switch to a new session
                .doOnEvent { _, _ -> refreshSession() }
        }
    }

    fun geocode(request: SearchRequest): Single<List<GeocodingResult>> {
        return rxSearchManager.newOfflineSession().flatMap { session ->
            rxSearchManager.geocode(request, session)
        }
    }
}
