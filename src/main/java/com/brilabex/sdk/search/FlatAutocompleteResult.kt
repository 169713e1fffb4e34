/*
 * Pairs an autocomplete result with an arbitrary Parcelable payload, passing every other field
 * unchanged to the AutocompleteResult constructor.
 */
package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoBoundingBox
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from the primary constructor, so payload is saved and restored with
 * the other fields.
 */
@Parcelize
open class FlatAutocompleteResult internal constructor(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    override val locationId: String,
    override val categoryTags: List<String>,
    override val categoryBoundary: GeoBoundingBox,
    val payload: Parcelable
) : AutocompleteResult(
    type, distance, title, subtitle, titleHighlights, locationId, categoryTags, categoryBoundary
)
