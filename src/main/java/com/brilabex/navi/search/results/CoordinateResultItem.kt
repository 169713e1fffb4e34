package com.brilabex.navi.search.results

import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

/**
 * Adds no overrides, so it shows with SearchResultItem defaults.
 */
@Parcelize
class CoordinateResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String
) : SearchResultItem(autocompleteResult, query)
