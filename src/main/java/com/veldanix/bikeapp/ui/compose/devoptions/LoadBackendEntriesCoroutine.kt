/*
 * Loads all raw place and route entries and writes them as one text report into a Compose string
 * state. Each section starts with the exception text or "success", then one formatted entry per
 * joined line.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.runtime.MutableState
import com.pelverix.placesandroutes.internal.backend.PlaceBackend
import com.pelverix.placesandroutes.internal.backend.RouteBackend
import com.pelverix.placesandroutes.internal.backend.getAllRaw

class LoadBackendEntriesCoroutine(
    private val placeBackend: PlaceBackend,
    private val routeBackend: RouteBackend,
    private val state: MutableState<String>
) {
    suspend operator fun invoke() {
        val placeResults = placeBackend.getAllRaw()
        val routeResults = routeBackend.getAllRaw()

        val placeException = placeResults.exceptionOrNull()?.toString() ?: "success"
        val routeException = routeResults.exceptionOrNull()?.toString() ?: "success"

        // A failed fetch yields null here, which the template prints as the word null.
        val places = placeResults.getOrNull()?.joinToString("\n") { PlaceEntryFormatter(it) }
        val routes = routeResults.getOrNull()?.joinToString("\n") { RouteEntryFormatter(it) }

        // trim drops the leading blank line and trailing indentation of the raw string.
        state.value = """
                
places: $placeException

$places

routes: $routeException

$routes
                """.trim()
    }

    /**
     * The trailing newline plus the join separator leaves a blank line between entries.
     */
    object PlaceEntryFormatter : (PlaceBackend.RawPlaceEntryWithAsset) -> CharSequence {
        override fun invoke(it: PlaceBackend.RawPlaceEntryWithAsset) = "- ${it.id}, ${it.uploadedAt}\n${it.assetJson}\n"
    }

    object RouteEntryFormatter : (RouteBackend.RawRouteEntryWithAsset) -> CharSequence {
        override fun invoke(it: RouteBackend.RawRouteEntryWithAsset) = "- ${it.id}, ${it.uploadedAt}\n${it.assetJson}\n"
    }
}
