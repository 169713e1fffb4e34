package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Parcelable data type containing GeocodingResult for Flat API
 *
 * For geocoding the [FlatSearch] engine returns position, boundary, title and subtitle in the result,
 * but here we have only the id
 *
 * @see FlatSearch
 */
@Parcelize
@Deprecated("Use FlatSearch engine provided by createFlatSearch() method")
open class FlatDataResult(override val type: ResultType,
                         override val distance: Double,
                         override val title: String,
                         override val subtitle: String,
                         override val titleHighlights: List<StringRange>,
                         override val location: GeoCoordinates,
                         override val boundary: GeoBoundingBox,
                         val payload: Long) :
    GeocodingResult(type, distance, title, subtitle, titleHighlights, location, boundary)
