/*
 * Immutable holder of upper, lower and centroid positions plus a float start value.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.google.android.gms.maps.model.LatLng

data class TWRefLineBounds(
    val upper: LatLng, val lower: LatLng, val centroid: LatLng, val startDate: Float
)
