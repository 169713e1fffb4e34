/*
 * Holds pixel sizes for the route planner layout and reports how much of the bottom edge the
 * active panel covers.
 */
package com.brilabex.navi.routescreen.viewmodel

import androidx.annotation.Px

data class RoutePlannerViewData(@param:Px val routePlannerToolbarHeight: Int,
                                @param:Px private val loadingViewHeight: Int,
                                @param:Px private val bottomSheetPeekHeightPortrait: Int,
                                @param:Px private val errorViewHeight: Int,
                                @param:Px val bottomSheetWidth: Int) {
    // 0 = loading, 1 = route planner, 2 = error panel
    fun getBottomOccupiedSize(activePanelPosition: Int): Int {
        // For example, position 1 yields bottomSheetPeekHeightPortrait, while any value outside 0
        // to 2, such as -1 or 3, yields 0.
        return when (activePanelPosition) {
            0 -> loadingViewHeight
            1 -> bottomSheetPeekHeightPortrait
            2 -> errorViewHeight
            else -> 0
        }
    }
}
