/*
 * Represents a geocoding result that also carries a flat result type and an arbitrary Parcelable
 * payload. The shared fields are passed up to the GeocodingResult constructor, and flatType and
 * payload satisfy FlatDataPayload.
 */
package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads every constructor property, including the
 * nested Parcelable payload.
 */
@Deprecated("Use FlatSearch engine provided by createFlatSearch() method")
@Parcelize
data class ContactDataResult(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    override val location: GeoCoordinates,
    override val boundary: GeoBoundingBox,
    override val flatType: FlatResultType,
    override val payload: Parcelable
) : GeocodingResult(type, distance, title, subtitle,  titleHighlights, location, boundary), FlatDataPayload
