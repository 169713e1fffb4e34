/*
 * Callback object that forwards each received route to the view model's onRouteChanged.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.sdk.route.Route

internal class RouteChangedHandler(private val viewModel: NavigationFragmentViewModel) : Function1<Route, Unit> {
    override fun invoke(route: Route) {
        viewModel.onRouteChanged(route)
    }
}
