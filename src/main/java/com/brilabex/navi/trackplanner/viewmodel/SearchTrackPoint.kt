/*
 * Pairs a searched coordinate with a CustomPoiDetailButtonConfig that may be null when none
 * applies.
 */
package com.brilabex.navi.trackplanner.viewmodel

import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.sdk.position.GeoCoordinates

data class SearchTrackPoint(val searchCoordinates: GeoCoordinates, val config: CustomPoiDetailButtonConfig?)
