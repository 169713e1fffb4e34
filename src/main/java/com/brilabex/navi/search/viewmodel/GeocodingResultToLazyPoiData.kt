/*
 * Wraps each GeocodingResult in a new LazyPoiData, passing the result straight to its constructor.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.sdk.search.GeocodingResult

object GeocodingResultToLazyPoiData : (GeocodingResult) -> LazyPoiData {
    override fun invoke(it: GeocodingResult): LazyPoiData = LazyPoiData(it)
}
