package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Parcelable data class that can be used with [FlatSearch] search engine.
 *
 * This class is basically same as [GeocodingResult] but has an additional [payload] field.
 *
 * @see FlatSearch
 */

@Parcelize
open class FlatResult(override val type: ResultType,
                      override val distance: Double,
                      override val title: String,
                      override val subtitle: String,
                      override val titleHighlights: List<StringRange>,
                      override val location: GeoCoordinates,
                      override val boundary: GeoBoundingBox,
                      val payload: Parcelable
) : GeocodingResult(type, distance, title, subtitle, titleHighlights, location,boundary)
