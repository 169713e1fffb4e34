/*
 * Starts a search on the held view model with each query string.
 */
package com.brilabex.navi.search.viewmodel

class SearchQueryFunction(private val viewModel: SearchResultsListViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.search(query)
    }
}
