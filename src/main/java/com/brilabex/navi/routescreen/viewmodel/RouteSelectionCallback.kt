/*
 * Passes the JSON string of a selected route on to the view model.
 */
package com.brilabex.navi.routescreen.viewmodel

class RouteSelectionCallback(private val viewModel: RoutePlannerFragmentViewModel) : (String) -> Unit {

    override fun invoke(routeJson: String) {
        viewModel.onRouteSelected(routeJson)
    }
}
