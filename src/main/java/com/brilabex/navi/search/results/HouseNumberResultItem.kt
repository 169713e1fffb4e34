/*
 * Search result item for house-number matches, adding nothing, so every display choice comes from
 * SearchResultItem defaults.
 */
package com.brilabex.navi.search.results

import com.brilabex.sdk.search.AutocompleteResult
import kotlinx.android.parcel.Parcelize

@Parcelize
class HouseNumberResultItem(
        override val autocompleteResult: AutocompleteResult,
        override val query: String
) : SearchResultItem(autocompleteResult, query)
