/*
 * Posts a fancy toast after a waypoint change: a waypoint-removed message when isWaypoint is set,
 * otherwise a travelling-via message with the POI's address title, labelled with the route point
 * label of the computed waypoint position.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.R
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.extensions.getWaypointIndex
import com.brilabex.sdk.route.RouteRequest

internal class WaypointChangedFancyToast(
    private val isWaypoint: Boolean,
    private val originalWaypointIndex: Int,
    private val waypointPoiDataInfo: PoiDataInfo,
    private val routeRequest: RouteRequest,
    private val viewModel: NavigationFragmentViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The position ends up 1-based after inc(): with isWaypoint and originalWaypointIndex 3 it
        // is 3 - 1 + 1 = 3; otherwise it is the POI's index among the request's via points plus
        // one, and no match (null) falls back to 0 and so becomes 1.
        val waypointIndex = when {
            isWaypoint -> originalWaypointIndex - 1
            else -> waypointPoiDataInfo.poiData.coordinates.getWaypointIndex(routeRequest
                .viaPoints) ?: 0
        }.inc()

        val travellingText = TextUtils.routePointLabel(waypointIndex).toString()
        val formattedString =
            if (isWaypoint) {
                FormattedString.from(R.string.waypoint_removed)
            } else {
                FormattedString.from(
                    R.string.travelling_via,
                    viewModel.addressFormatter.generateAddressTitle(waypointPoiDataInfo.poiData)
                )
            }

        // Assigning the signal's value replaces any toast still held there, so only the latest one
        // reaches observers.
        viewModel.showFancyToastSignal.value = Components.FancyToastComponent(
            formattedString,
            R.drawable.ic_waypoint_empty,
            travellingText
        )
    }
}
