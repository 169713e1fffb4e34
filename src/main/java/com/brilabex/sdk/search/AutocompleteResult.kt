package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import kotlinx.parcelize.Parcelize

/**
 * The data of a completed autocomplete suggestion.
 *
 * @property type A type of [ResultType].
 * @property distance A distance from a specified location.
 * @property title A suggested name to display.
 * @property subtitle A further location information tied to [title].
 * @property titleHighlights Defines highlighted parts of the [title] field.
 * @property locationId A vector map id of the suggested location.
 * @property categoryTags A type of category of the found autocomplete suggestion.
 * @property categoryBoundary A boundary box of the found [categoryTags] type nearby.
 */
@Parcelize
open class AutocompleteResult(
    override val type: ResultType,
    override val distance: Double,
    override val title: String,
    override val subtitle: String,
    override val titleHighlights: List<StringRange>,
    open val locationId: String,
    open val categoryTags: List<String>,
    open val categoryBoundary: GeoBoundingBox
) : Result(
    type,
    distance,
    title,
    subtitle,
    titleHighlights
)
