/*
 * Holds one geocoding result: the shared Result fields plus a coordinate location and a
 * bounding-box boundary.
 */
package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * The class and both added properties are open, so subclasses may override location and boundary.
 */
@Parcelize
open class GeocodingResult(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    open val location: GeoCoordinates,
    open val boundary: GeoBoundingBox
) : Result(type, distance, title, subtitle, titleHighlights)
