/*
 * Groups a formatted title, LazyPoiData results and a poiGroup string into one value.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.utils.FormattedString

data class PlaceResultsEvent(
    val title: FormattedString,
    val results: List<LazyPoiData>,
    val poiGroup: String
)
