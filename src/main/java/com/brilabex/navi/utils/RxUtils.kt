/*
 * Computes the primary route for a request and hands it to the navigation manager, emitting that
 * same route only after setting it completes.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.route.RxRouter
import io.reactivex.Single

/**
 * An error from either step ends the Single.
 */
fun computeAndSetRouteRequestForNavigation(router: RxRouter, navigationManager: RxNavigationManager, routeRequest: RouteRequest): Single<Route> =
    router.computePrimaryRoute(routeRequest)
        .flatMap { route -> navigationManager.setRouteForNavigation(route).toSingle { route } }
