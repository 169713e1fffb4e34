/*
 * Pairs a Google Maps polyline definition with a LatLngBounds area; both fields are read-only
 * references.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions

data class MapOptions(
    val line: PolylineOptions,
    val boundingRect: LatLngBounds
)
