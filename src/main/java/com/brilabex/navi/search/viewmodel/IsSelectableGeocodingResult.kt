/*
 * Decides whether a geocoding result is selectable: true for every result type except
 * PLACE_CATEGORY and FLAT_DATA.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.sdk.search.GeocodingResult
import com.brilabex.sdk.search.ResultType

object IsSelectableGeocodingResult : (GeocodingResult) -> Boolean {
    override fun invoke(result: GeocodingResult): Boolean {
        return result.type != ResultType.PLACE_CATEGORY && result.type != ResultType.FLAT_DATA
    }
}
