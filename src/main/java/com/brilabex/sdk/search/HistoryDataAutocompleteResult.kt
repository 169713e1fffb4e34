/*
 * Describes an autocomplete result that also implements FlatDataPayload, adding a flat result type
 * and a Parcelable payload to the inherited autocomplete and category fields.
 */
package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoBoundingBox
import kotlinx.parcelize.Parcelize

@Deprecated("Use FlatSearch engine provided by createFlatSearch() method")
@Parcelize
data class HistoryDataAutocompleteResult(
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
) : AutocompleteResult(type, distance, title, subtitle, titleHighlights, locationId, categoryTags, categoryBoundary), FlatDataPayload {

    /**
     * Returns 0, so the parcelled contents are declared to hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
