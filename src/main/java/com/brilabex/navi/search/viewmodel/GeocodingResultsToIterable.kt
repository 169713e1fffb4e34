/*
 * Returns the given geocoding result list itself as an Iterable, with no copy or filtering.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.sdk.search.GeocodingResult

object GeocodingResultsToIterable : (List<out GeocodingResult>) -> Iterable<GeocodingResult> {
    override fun invoke(it: List<out GeocodingResult>): Iterable<GeocodingResult> = it
}
