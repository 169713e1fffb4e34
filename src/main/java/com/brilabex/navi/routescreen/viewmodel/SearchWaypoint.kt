/*
 * Immutable value: only searchCoordinates is non-null; text, selectFromMapCoordinates and config
 * may each be null.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.sdk.position.GeoCoordinates

data class SearchWaypoint(
    val text: String?,
    val searchCoordinates: GeoCoordinates,
    val selectFromMapCoordinates: GeoCoordinates?,
    val config: CustomPoiDetailButtonConfig?
)
