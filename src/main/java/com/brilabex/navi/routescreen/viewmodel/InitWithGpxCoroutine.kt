/*
 * Reverse geocodes every coordinate of a GPX route concurrently and starts route planning only
 * after all lookups return results. If any lookup is cancelled or comes back empty, it instead
 * shows an error dialog whose button closes the route screen.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.R
import com.brilabex.navi.utils.Components
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RouteRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Semaphore

/**
 *  Maximum number of concurrent reverse geocode request invoked at a time.
 */
private const val MAX_CONCURRENT = 500
suspend fun RoutePlannerFragmentViewModel.initWithGpxCoroutine(scope: CoroutineScope, joinedList: List<GeoCoordinates>, routeRequest: RouteRequest) {
    val semaphore = Semaphore(MAX_CONCURRENT)
    val deferreds = joinedList.map { coordinates ->
        scope.async {
            // Suspends once 500 lookups are in flight. The finally block releases the slot even
            // when the lookup throws or is cancelled.
            semaphore.acquire()
            try {
                val results = rxReverseGeocoder.reverseGeocode(coordinates).await()
                // an empty result cancels this request, which makes awaitAll fail
                if (results.isEmpty()) cancel()
                results
            } finally {
                semaphore.release()
            }
        }
    }
    try {
        deferreds.awaitAll()
        // Reached only when every lookup completed with a non-empty result.
        initWithRouteRequest(routeRequest)
    } catch (e: CancellationException) {
        // Stops the lookups still running or waiting for a slot, so none continue after the
        // failure.
        deferreds.forEach { it.cancel() }
        showDialogSignal.value = Components.DialogComponent(
            R.string.gpx_route_error_title,
            R.string.gpx_route_error_message,
            R.string.close,
            { _, _ -> closeRouteScreenSignal.call() })
    }
}
