/*
 * Function object that passes each RouteRequest it receives unchanged to the view model's
 * initWithRouteRequest.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.sdk.route.RouteRequest

class InitRouteRequestReference(private val viewModel: RoutePlannerFragmentViewModel) : (RouteRequest) -> Unit {
    override fun invoke(routeRequest: RouteRequest) {
        viewModel.initWithRouteRequest(routeRequest)
    }
}
