/*
 * Builds bottom sheet view data from the parent and route info heights, passing zero for the other
 * arguments.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.viewmodel.BottomSheetViewData

internal object BottomSheetDataFunction : (Int, Int) -> BottomSheetViewData {
    override fun invoke(parentHeight: Int, routeInfoHeight: Int) =
        BottomSheetViewData(parentHeight, 0, routeInfoHeight, 0, 0)
}
