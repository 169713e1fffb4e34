package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Data class used for searching house numbers.
 */
@Parcelize
data class HouseNumberResult(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    override val location: GeoCoordinates,
    override val boundary: GeoBoundingBox,
    override val iso: String,
    override val addressComponent: Map<MapResultComponent, String>,
    val entry: GeoCoordinates,
    val exactMatch: Boolean
) : MapResult(type, distance, title, subtitle, titleHighlights, location, boundary, iso, addressComponent)
