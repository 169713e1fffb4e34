/*
 * Narrows the Rx routing, position and navigation managers into simpler streams. The route
 * computations keep only primary-finished results, with or without warnings, and resolve to the
 * route of the first one. The position streams map each fix to a driving flag or an inaccuracy
 * flag and emit only when that flag changes. The navigation helpers pull the new route out of each
 * route change and can start with the current route.
 */
package com.brilabex.navi.utils.extensions

import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouteComputeResult
import com.brilabex.sdk.rx.route.RxRouter
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.math.max

const val DRIVING_SPEED_THRESHOLD = 10.0
const val ACCURACY_LIMIT = 50.0

/**
 * Alternative-route results are dropped. If the stream completes with no primary result, the
 * Single fails with NoSuchElementException.
 */
fun RxRouter.computePrimaryRoute(routeRequest: RouteRequest): Single<Route> {
    return computeRouteWithAlternatives(routeRequest)
        .filter { it is RxRouteComputeResult.RouteComputePrimaryFinished || it is RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings }
        .map { (it as? RxRouteComputeResult.RouteComputePrimaryFinished)?.route ?: (it as RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings).route }
        .firstOrError()
}

fun RxRouter.computePrimaryRouteFromJSONString(routePlanJson: String): Single<Route> {
    return computeRouteFromJSONString(routePlanJson)
        .filter { it is RxRouteComputeResult.RouteComputePrimaryFinished || it is RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings }
        .map { (it as? RxRouteComputeResult.RouteComputePrimaryFinished)?.route ?: (it as RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings).route }
        .firstOrError()
}

fun RxPositionManager.isDriving(): Observable<Boolean> {
    return positions.map { it.speed >= DRIVING_SPEED_THRESHOLD }.distinctUntilChanged()
}

fun RxPositionManager.isPositionInaccurate(): Observable<Boolean> {
    return positions.map { !it.isValid || it.isInaccurate() }
                    .distinctUntilChanged()
}

/**
 * Uses the worst of the three accuracies. For example, 10, 20 and 50 gives 50, which reaches the
 * limit, so the position counts as inaccurate.
 */
fun GeoPosition.isInaccurate(): Boolean {
    return max(
        max(latitudeAccuracy, longitudeAccuracy), altitudeAccuracy
    ) >= ACCURACY_LIMIT
}

fun RxNavigationManager.routeChanged(): Observable<Route> {
    return routeChanges.ofType(RxNavigationManager.RouteChange.NewRoute::class.java)
        .map { it.route }
}

fun RxNavigationManager.routeChangesStartWithCurrent(): Observable<Route> {
    return routeChanged().startWith(currentRoute.toObservable())
}
