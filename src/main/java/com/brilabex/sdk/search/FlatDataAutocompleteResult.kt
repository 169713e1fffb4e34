package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import kotlinx.parcelize.Parcelize

/**
 * [AutocompleteResult] structure designed to be used with [FlatSearch] engine.
 *
 * Since in the reply from the flat search engine not all information like position or boundary is filled in,
 * we provide only the [payload] field which gives ID of the initial provided [FlatData] object
 *
 * @see FlatSearch
 */
@Parcelize
@Deprecated("Use FlatSearch engine provided by createFlatSearch() method")
data class FlatDataAutocompleteResult(override val type: ResultType,
                              override val distance: Double,
                              override val title: String,
                              override val subtitle: String,
                              override val titleHighlights: List<StringRange>,
                              override val locationId: String,
                              override val categoryTags: List<String>,
                              override val categoryBoundary: GeoBoundingBox,
                              val payload: Long) :
    AutocompleteResult(type, distance, title, subtitle, titleHighlights, locationId, categoryTags, categoryBoundary)
