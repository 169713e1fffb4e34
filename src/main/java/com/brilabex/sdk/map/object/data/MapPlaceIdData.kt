package com.brilabex.sdk.map.`object`.data

import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.parcelize.Parcelize

/**
 * An implementation of [ViewObjectData] which holds place id for standard places displayed on the
 * map. In such case, location is set to invalid [GeoCoordinates].
 *
 * Properties:
 *   placeId: an identifier of standard place (POI)
 */
@Parcelize
class MapPlaceIdData constructor(val placeId: Int) : ViewObjectData(GeoCoordinates.Invalid)
