/*
 * Forwards each PoiData it receives to the held view model's onHomeSelected, returning nothing
 * itself.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidetail.PoiData

/**
 * SearchResultsListViewModel.onHomeSelected() reference wrapper
 */
class OnHomeSelectedFunction(private val viewModel: SearchResultsListViewModel) : (PoiData) -> Unit {
    override fun invoke(poiData: PoiData) {
        viewModel.onHomeSelected(poiData)
    }
}
