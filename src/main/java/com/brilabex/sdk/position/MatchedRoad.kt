package com.brilabex.sdk.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Information about a matched road.
 * @property id ID of the road segment.
 * @property referencePoint Reference point the geo position is snapped to.
 * @property snappedPoint Point on the road (edge) the position was snapped to.
 * @property distance Distance from the road (edge).
 * @property distanceFromGeomStart Location of the snappedPoint as a distance from the initial point of road (edge) geometry.
 * @property length Road (edge) length.
 */
@Parcelize
data class MatchedRoad(
    val id: RoadId,
    val referencePoint: GeoCoordinates,
    val snappedPoint: GeoCoordinates,
    val distance: Double,
    val distanceFromGeomStart: Double,
    val length: Double
) : Parcelable
