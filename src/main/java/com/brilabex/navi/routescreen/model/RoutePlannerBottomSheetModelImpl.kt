/*
 * Holds the route planner bottom sheet's list of routes and which one is selected, and pushes both
 * through BehaviorSubjects so a new subscriber gets the latest value at once. addRoute and clear
 * replace the whole list and may move the selection. The per-route setters find an entry by
 * routeId, change it in place and fire a signal carrying that Route, without emitting a new list.
 * The selection is stored as an index into the current list, so every list change must adjust
 * currentRouteIndex to keep it on the same route.
 */
package com.brilabex.navi.routescreen.model

import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.viewmodel.RouteWithFavorite
import com.brilabex.navi.routescreen.viewmodel.RouteWithTraffic
import com.brilabex.navi.utils.RoadInfo
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.Route
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoutePlannerBottomSheetModelImpl @Inject constructor() : RoutePlannerBottomSheetModel {

    /**
     * Index into the list held by routesSubject, not a routeId; -1 means nothing is selected.
     */
    private var currentRouteIndex = -1

    private val routesSubject: BehaviorSubject<List<RouteInfoData>> = BehaviorSubject.create()
    /**
     * Setters change entries in place and emit no new list, so favorite, traffic, incident and
     * road info updates reach observers only through the signals below.
     */
    override val routes: Observable<List<RouteInfoData>> = routesSubject.distinctUntilChanged()

    private val selectedRouteSubject: BehaviorSubject<Route> = BehaviorSubject.create()
    override val selectedRoute: Observable<Route> = selectedRouteSubject

    override val selectedRouteIndex: Int
        get() = currentRouteIndex

    override val favoriteChanged = SignalingObservable<Route>()
    override val trafficChanged = SignalingObservable<Route>()
    override val incidentsChanged = SignalingObservable<Route>()
    override val roadInfoChanged = SignalingObservable<Route>()

    override val saveRoute = SignalingObservable<RxUtils.Notification>()
    override val shareRoute = SignalingObservable<RxUtils.Notification>()
    override val optionsRoute = SignalingObservable<RxUtils.Notification>()
    override val previewRoute = SignalingObservable<RxUtils.Notification>()
    override val speedcamOnRoute = SignalingObservable<RxUtils.Notification>()
    override val delayOnRoute = SignalingObservable<RxUtils.Notification>()

    override fun addRoute(route: Route, @MapRoute.RouteType type: Int) {
        val routes = routesSubject.value?.toMutableList() ?: mutableListOf()

        // A route with the same routeId is removed and a new Planner entry is appended. It moves
        // to the end and loses its stored favorite, traffic, incidents and road info. Later routes
        // shift down one place, and currentRouteIndex follows the selected route.
        val index = routes.indexOfFirst { it.route.routeId == route.routeId }
        var keepSelected = false
        if (index > -1) {
            routes.removeAt(index)
            // Example: with [A, B, C] and C selected at 2, re-adding A removes index 0, so the
            // selection drops to 1 and still points at C.
            if (index < currentRouteIndex) {
                currentRouteIndex--
            } else if (index == currentRouteIndex) {
                // Reset to -1 so the setSelectedRouteIndex call below sees a change and emits.
                // Example: re-adding selected C in [A, B, C] puts it back at 2, and without the
                // reset 2 == 2 would skip the emission.
                currentRouteIndex = -1
                keepSelected = true
            }
        }
        routes.add(RouteInfoData.Planner(route))
        routesSubject.onNext(routes)

        // Type 0, or a replaced route that was selected, selects the route just added, which is
        // now last in the list.
        if (type == 0 || keepSelected) {
            setSelectedRouteIndex(routes.size - 1)
        }
    }

    /**
     * Gives -1 both when no list has been set yet and when no entry has this routeId.
     */
    override fun getRoutePosition(routeId: Int) =
        routesSubject.value?.indexOfFirst { it.route.routeId == routeId } ?: -1

    override fun clear() {
        routesSubject.onNext(emptyList())
        // An index of -1 emits nothing, so selectedRoute keeps its last Route and hands it to new
        // subscribers.
        setSelectedRouteIndex(-1)
    }

    private fun get(routeId: Int) = routesSubject.value?.firstOrNull { it.route.routeId == routeId }

    override fun getFavoriteRoute(routeId: Int): FavoriteRoute? = get(routeId)?.routeFavorite

    override fun setFavoriteRoute(route: RouteWithFavorite) {
        get(route.route.routeId)?.apply {
            // Emits only when the new favorite is not equal to the stored one. setIncidents and
            // setRoadInfo signal on every call.
            if (this.routeFavorite != route.favoriteRoute) {
                routeFavorite = route.favoriteRoute
                favoriteChanged.onNext(route.route)
            }
        }
    }

    override fun getIncidents(routeId: Int): List<IncidentInfo>? = get(routeId)?.routeIncidents

    override fun setIncidents(route: Route, incidents: List<IncidentInfo>) {
        get(route.routeId)?.apply {
            this.routeIncidents = incidents
            incidentsChanged.onNext(route)
        }
    }

    override fun setRoadInfo(route: Route, roadInfo: RoadInfo) {
        get(route.routeId)?.apply {
            this.roadInfo = roadInfo
            roadInfoChanged.onNext(route)
        }
    }

    override fun setSelectedRouteIndex(selectedRouteIndex: Int) {
        // Passing the current index does nothing, even if the list behind that index has changed.
        if (currentRouteIndex != selectedRouteIndex) {
            currentRouteIndex = selectedRouteIndex

            val routes = routesSubject.value ?: emptyList()
            // An index outside the list is still stored, but no Route is emitted for it.
            if (selectedRouteIndex < routes.size && selectedRouteIndex > -1) {
                selectedRouteSubject.onNext(routes[selectedRouteIndex].route)
            }
        }
    }

    override fun getTrafficNotification(routeId: Int): TrafficNotification? = get(routeId)?.routeTraffic

    override fun setTrafficNotification(route: RouteWithTraffic) {
        get(route.route.routeId)?.apply {
            if (this.routeTraffic != route.trafficNotification) {
                routeTraffic = route.trafficNotification
                trafficChanged.onNext(route.route)
            }
        }
    }
}
