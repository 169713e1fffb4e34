package com.brilabex.sdk.search

import com.brilabex.sdk.places.PlaceDetail
import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * A [MapResult] that describes a place.
 *
 * @see Result
 *
 * @property [entry] The entry point location of the place.
 * @property [details] Details for the place.
 * @property [categoryTags] Category tags of the place.
 * @property [placeLink] Link to the place.
 */
@Parcelize
data class PlaceResult(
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
    val details: List<PlaceDetail>,
    val categoryTags: List<String>,
    val placeLink: PlaceLink
) : MapResult(type, distance, title, subtitle, titleHighlights, location, boundary, iso, addressComponent)
