/*
 * Forwards each PoiData it receives to the held view model's onWorkSelected, with no checks or
 * conversion.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidetail.PoiData

/**
 * SearchResultsListViewModel.onWorkSelected() reference wrapper
 */
class OnWorkSelectedFunction(private val viewModel: SearchResultsListViewModel) : (PoiData) -> Unit {
    override fun invoke(poiData: PoiData) {
        viewModel.onWorkSelected(poiData)
    }
}
