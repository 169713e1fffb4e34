/*
 * Converts each AutocompleteResult into a SearchResultItem via
 * SearchResultItem.getFromSearchResult, reusing the one text fixed at construction for every
 * result.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.sdk.search.AutocompleteResult

/**
 * Maps [AutocompleteResult] to [SearchResultItem] with given [text].
 */
class SearchResultItemMapper(private val text: String) : (AutocompleteResult) -> SearchResultItem {
    override fun invoke(it: AutocompleteResult): SearchResultItem =
        SearchResultItem.getFromSearchResult(it, text)
}
