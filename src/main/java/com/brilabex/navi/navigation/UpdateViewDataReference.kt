/*
 * Passes new bottom sheet view data to the view model's updateViewData, so that method can be used
 * as a single-argument function value.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.viewmodel.BottomSheetViewData
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel

internal class UpdateViewDataReference(private val viewModel: BrilabexBottomSheetViewModel) : (BottomSheetViewData) -> Unit {
    override fun invoke(viewData: BottomSheetViewData) = viewModel.updateViewData(viewData)
}
