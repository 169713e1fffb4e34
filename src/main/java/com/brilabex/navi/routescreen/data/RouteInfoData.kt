/*
 * Holds route-screen state in three variants: Navi and Planner wrap an SDK Route, while
 * TrackPlanner has none. Favorite, traffic, incident and road data are mutable fields filled in
 * after construction. Most queries read through routeOrNull and fall back to 0, false or an empty
 * list, so only route throws for a track planner.
 */
package com.brilabex.navi.routescreen.data

import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.AttributeOnRoute
import com.brilabex.navi.utils.RoadInfo
import com.brilabex.navi.utils.extensions.isSpeedcam
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.traffic.TrafficInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.route.WaypointDuration

sealed class RouteInfoData(
    routeFavorite: FavoriteRoute? = null,
    routeTraffic: TrafficNotification? = null,
    routeIncidents: List<IncidentInfo> = emptyList(),
    roadInfo: RoadInfo? = null
) {

    /**
     * Every subclass calls the superclass constructor with no arguments, so these fields start at
     * their defaults and are assigned later.
     */
    var routeFavorite = routeFavorite
    var routeTraffic = routeTraffic
    var routeIncidents = routeIncidents
    var roadInfo = roadInfo

    // Evaluated on each access, the subclass fields are not set yet while this class is constructed
    private val routeOrNull: Route?
        get() = when (this) {
            is Navi -> initRoute
            is Planner -> initRoute
            is TrackPlanner -> null
        }

    val route: Route
        get() = routeOrNull ?: throw IllegalStateException("Don't access route from track planner")

    /**
     * A track planner also counts as saved through its own flag, even without a favorite.
     */
    fun isRouteSaved(): Boolean = routeFavorite != null || (this as? TrackPlanner)?.saved ?: false

    /**
     * Parses as (delayOnRoute ?: 0) != 0, so a missing traffic notification means no delay.
     */
    fun isDelayOnRoute(): Boolean = routeTraffic?.delayOnRoute ?: 0 != 0

    fun isSpeedcamOnRoute(): Boolean = speedcamsOnRoute() > 0

    fun speedcamsDetail(): List<IncidentInfo> = routeIncidents.filter { it.isSpeedcam() }

    fun speedcamsOnRoute(): Int = routeIncidents.count { it.isSpeedcam() }

    fun delayDetail(): List<TrafficInfo> = routeTraffic?.trafficInfoList ?: emptyList()

    fun delayOnRoute(): Int = routeTraffic?.delayOnRoute ?: 0

    fun isTollRoadOnRoute(): Boolean = roadInfo?.attributesOnRoute?.contains(AttributeOnRoute.TollRoad) ?: false

    /**
     * @return Duration with speed profile and traffic to the last waypoint, 0 for track planner.
     */
    fun routeDuration(): Int = routeOrNull?.routeInfo?.waypointDurations
        ?.lastOrNull()?.withSpeedProfileAndTraffic ?: 0

    /**
     * @return route id of the SDK route, 0 for track planner.
     */
    fun routeId(): Int = routeOrNull?.routeId ?: 0

    /**
     * @return Route length. 0 for track planner.
     */
    fun routeLength(): Int = routeOrNull?.routeInfo?.length ?: 0

    /**
     * @return List with [WaypointDuration] data for each waypoint.
     */
    fun routeWaypointsDuration(): List<WaypointDuration> = routeOrNull?.routeInfo?.waypointDurations ?: emptyList()

    fun waypoints(): List<Waypoint> = routeOrNull?.waypoints ?: emptyList()

    /**
     * routeProgress is the only mutable field specific to navigation.
     */
    class Navi(
        val initRoute: Route,
        var routeProgress: RouteProgress? = null
    ) : RouteInfoData()

    class Planner(val initRoute: Route) : RouteInfoData()

    class TrackPlanner(val saved: Boolean) : RouteInfoData()
}
