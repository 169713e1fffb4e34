/*
 * Groups pixel sizes for the track planner layout. Only the toolbar height and bottom sheet width
 * are readable from outside.
 */
package com.brilabex.navi.trackplanner.viewmodel

import androidx.annotation.Px

data class TrackPlannerViewData(@Px val routePlannerToolbarHeight: Int,
                                @Px private val loadingViewHeight: Int,
                                @Px private val bottomSheetPeekHeightPortrait: Int,
                                @Px private val errorViewHeight: Int,
                                @Px val bottomSheetWidth: Int)
