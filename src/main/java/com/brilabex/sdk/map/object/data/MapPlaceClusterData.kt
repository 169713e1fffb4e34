package com.brilabex.sdk.map.`object`.data

import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.parcelize.Parcelize

/**
 * An implementation of [ViewObjectData] which is used as data for place clusters.
 *
 * Properties:
 *   location: a geographical location
 *   expansionZoom: a zoom level at which the clusters items can be displayed separately
 *   placeCount: number of places in cluster
 */
@Parcelize
class MapPlaceClusterData(val location: GeoCoordinates, val expansionZoom: Float, val placeCount: Int) : ViewObjectData(location)
