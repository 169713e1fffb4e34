/*
 * Pushes new POI data to the POI detail view model. If that model's bottom sheet is hidden, it
 * collapses the sheet so that it shows again; a collapsed or expanded sheet keeps its state.
 */
package com.brilabex.navi.map.viewmodel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.poidetail.PoiData

internal class PoiDataUpdater(private val viewModel: BrowseMapFragmentViewModel) :
    (PoiData) -> Unit {

    override fun invoke(data: PoiData) {
        viewModel.poiDetailViewModel.setPoiData(data)

        viewModel.poiDetailViewModel.bottomSheetState.let {
            if (it == BottomSheetBehavior.STATE_HIDDEN) {
                viewModel.poiDetailViewModel.collapseBottomSheet()
            }
        }
    }
}
