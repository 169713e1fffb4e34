/*
 * Describes a geocoding hit that adds an iso string and a map of address parts, keyed by
 * MapResultComponent, to the fields it overrides and passes unchanged to the GeocodingResult
 * constructor.
 */
package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

@Parcelize
open class MapResult(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    override val location: GeoCoordinates,
    override val boundary: GeoBoundingBox,
    open val iso: String,
    open val addressComponent: Map<MapResultComponent, String>
) : GeocodingResult(type, distance, title, subtitle, titleHighlights, location, boundary)
