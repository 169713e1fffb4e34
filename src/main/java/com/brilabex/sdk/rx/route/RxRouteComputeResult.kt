/*
 * Represents the events of a route computation as one sealed hierarchy: start and finish markers,
 * progress for the primary route and for alternatives, finished routes with or without warnings,
 * and rejected alternatives. Because the class is sealed, a `when` over it can be exhaustive
 * without an else branch.
 */
package com.brilabex.sdk.rx.route

import com.brilabex.sdk.route.AlternativeRouteRequest
import com.brilabex.sdk.route.Route

sealed class RxRouteComputeResult {
    object RouteComputeStarted : RxRouteComputeResult()
    object RouteComputeFinished : RxRouteComputeResult()
    data class RouteComputePrimaryProgress(val progress: Int) : RxRouteComputeResult()
    /**
     * Every alternative event carries both index and type, so a consumer can tell which
     * alternative it belongs to.
     */
    data class RouteComputeAlternativeProgress(val index: Int, val type: AlternativeRouteRequest.RouteAlternativeType, val progress: Int) : RxRouteComputeResult()
    data class RouteComputePrimaryFinished(val route: Route) : RxRouteComputeResult()
    data class RouteComputePrimaryFinishedWithWarnings(val route: Route) : RxRouteComputeResult()
    data class RouteComputeAlternativeFinished(val route: Route, val index: Int, val type: AlternativeRouteRequest.RouteAlternativeType) : RxRouteComputeResult()
    data class RouteComputeAlternativeFinishedWithWarnings(val route: Route, val index: Int, val type: AlternativeRouteRequest.RouteAlternativeType) : RxRouteComputeResult()
    data class RouteComputeAlternativeRejected(val index: Int, val type: AlternativeRouteRequest.RouteAlternativeType) : RxRouteComputeResult()
}
