/*
 * Callback holding a SignalingLiveData that sets its value to each RouteSelection passed in, null
 * included. It keeps no other state and returns nothing.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.utils.livedata.SignalingLiveData

private class BrowseMapFragmentViewModel12(private val receiver: SignalingLiveData<RoutePlannerRequest.RouteSelection?>) : (RoutePlannerRequest.RouteSelection?) -> Unit {
    override fun invoke(selection: RoutePlannerRequest.RouteSelection?) {
        receiver.value = selection
    }
}
