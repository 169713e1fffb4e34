/*
 * Represents an autocomplete suggestion that also carries a flat result type and an arbitrary
 * Parcelable payload. The location id, category tags and category boundary go to the
 * AutocompleteResult constructor, while flatType and payload satisfy FlatDataPayload.
 */
package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoBoundingBox
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality, hashing and copy cover all ten constructor properties, payload
 * included.
 */
@Deprecated("Use FlatSearch engine provided by createFlatSearch() method")
@Parcelize
data class CustomPlaceDataAutocompleteResult(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    override val locationId: String,
    override val categoryTags: List<String>,
    override val categoryBoundary: GeoBoundingBox,
    override val flatType: FlatResultType,
    override val payload: Parcelable
) : AutocompleteResult(type, distance, title, subtitle,  titleHighlights, locationId, categoryTags, categoryBoundary), FlatDataPayload
