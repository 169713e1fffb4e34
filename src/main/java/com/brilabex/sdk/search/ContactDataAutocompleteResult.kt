package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoBoundingBox
import kotlinx.parcelize.Parcelize

/**
 * The data of a completed flat search suggestion.
 *
 * @property type A type of [ResultType].
 * @property distance A distance from a specified location.
 * @property title A suggested name to display.
 * @property subtitle A further location information tied to [title].
 * @property titleHighlights Defines highlighted parts of the [title] field.
 * @property locationId A vector map id of the suggested location.
 * @property categoryTags A type of category of the found autocomplete suggestion.
 * @property categoryBoundary A boundary box of the found [categoryTags] type nearby.
 * @property flatType A type of the object stored in [payload].
 * @property payload Flat data [Parcelable] object.
 */
@Parcelize
@Deprecated(message = "Use FlatSearch engine provided by createFlatSearch() method")
data class ContactDataAutocompleteResult(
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
) : AutocompleteResult(
    type,
    distance,
    title,
    subtitle,
    titleHighlights,
    locationId,
    categoryTags,
    categoryBoundary
), FlatDataPayload
