package com.brilabex.navi.routescreen.model

import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.viewmodel.RouteWithFavorite
import com.brilabex.navi.routescreen.viewmodel.RouteWithTraffic
import com.brilabex.navi.utils.RoadInfo
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route
import io.reactivex.Observable

/**
 * Full model: adds the route list, per-route lookups and setters on top of the read-only content
 * interface.
 */
interface RoutePlannerBottomSheetModel : RoutePlannerBottomSheetContentModel {
    val routes: Observable<List<RouteInfoData>>

    /**
     * The getters by route id are nullable, so callers must handle a route id with nothing stored.
     */
    fun getIncidents(routeId: Int): List<IncidentInfo>?
    fun getTrafficNotification(routeId: Int): TrafficNotification?
    fun getFavoriteRoute(routeId: Int): FavoriteRoute?

    /**
     * The setters take non-null arguments; there is no way here to clear a single entry, only
     * clear() for everything.
     */
    fun setTrafficNotification(routeWithTraffic: RouteWithTraffic)
    fun setIncidents(route: Route, incidents: List<IncidentInfo>)
    fun setRoadInfo(route: Route, roadInfo: RoadInfo)
    fun setFavoriteRoute(route: RouteWithFavorite)
    fun getRoutePosition(routeId: Int): Int
    val selectedRouteIndex: Int
    fun setSelectedRouteIndex(index: Int)
    fun clear()

    /**
     * routeType is a plain int but must be one of the values allowed by MapRoute.RouteType.
     */
    fun addRoute(route: Route, @MapRoute.RouteType routeType: Int)
}
