package com.brilabex.sdk.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A search result.
 *
 * @see MapResult
 * @see PlaceResult
 *
 * @property [type] Represents the type of the [Result].
 * @property [distance] Represents distance of the [Result].
 * @property [title] Represents the [Result]'s title.
 * @property [subtitle] Represents the [Result]'s subtitle.
 * @property [titleHighlights] Represents list of highlighted ranges in the title.
 */
@Parcelize
open class Result(
    open val type: ResultType,
    open val distance: Double,
    open val title: String,
    open val subtitle: String,
    open val titleHighlights: List<StringRange>
) : Parcelable
