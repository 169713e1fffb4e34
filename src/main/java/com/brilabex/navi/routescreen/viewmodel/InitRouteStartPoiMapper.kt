/*
 * Used as a flatMap step, it stores the incoming PoiData as the route selection's start POI. It
 * then returns the same stored route-request Single on every call, so startPoi is already set when
 * that Single is subscribed.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.sdk.route.RouteRequest
import io.reactivex.Single
import io.reactivex.SingleSource

class InitRouteStartPoiMapper(private val routeSelection: RoutePlannerRequest.RouteSelection,
                              private val createRouteRequest: Single<RouteRequest>) : (PoiData) -> SingleSource<out RouteRequest> {
    override fun invoke(it: PoiData): SingleSource<out RouteRequest> {
        routeSelection.startPoi = it
        return createRouteRequest
    }
}
