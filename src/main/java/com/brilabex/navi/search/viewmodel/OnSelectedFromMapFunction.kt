/*
 * Forwards each PoiDataInfo unchanged to the held SearchResultsListViewModel's onSelectedFromMap,
 * calling it synchronously on the invoking thread.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo

/**
 * SearchResultsListViewModel.onSelectedFromMap() reference wrapper
 */
class OnSelectedFromMapFunction(private val viewModel: SearchResultsListViewModel) :
    (PoiDataInfo) -> Unit {
    override fun invoke(poiDataInfo: PoiDataInfo) {
        viewModel.onSelectedFromMap(poiDataInfo)
    }
}
