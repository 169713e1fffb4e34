/*
 * Forwards the chosen POI info to the view model, which handles it as the selected waypoint.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo

class WaypointSelectionCallback(private val viewModel: RoutePlannerFragmentViewModel) : (PoiDataInfo) -> Unit {

    override fun invoke(poiDataInfo: PoiDataInfo) {
        viewModel.onWaypointSelected(poiDataInfo)
    }
}
