/*
 * Holds a SearchResultsListViewModel and forwards each FragmentResult of PoiDataInfo to its
 * onFavoriteSelected method.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

/**
 * SearchResultsListViewModel.onFavoriteSelected() reference wrapper
 */
class OnFavoriteSelectedFunction(private val viewModel: SearchResultsListViewModel) :
    (FragmentResult<PoiDataInfo>) -> Unit {
    override fun invoke(result: FragmentResult<PoiDataInfo>) {
        // The whole FragmentResult is passed on, not just its payload.
        viewModel.onFavoriteSelected(result)
    }
}
