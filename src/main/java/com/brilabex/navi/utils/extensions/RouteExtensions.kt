/*
 * Extension functions that convert between routes, route requests and ordered waypoint lists, add
 * and remove via points, build map markers and polylines, query road attributes and export GPX.
 * Adding a point at a distance chains toRouteRequestAhead, toWaypoints, List.addWaypoint at the
 * slot from computeNewWaypointPosition, and List.toRouteRequest, which reuses the same routing
 * options. The waypoint list is always ordered start, via points, destination. getRoadInfo and
 * getRouteErrors both turn the SDK's callback into a Single through getRouteElements, then fetch
 * the roads behind the element road ids before inspecting them.
 */
package com.brilabex.navi.utils.extensions

import androidx.annotation.ColorInt
import com.google.gson.Gson
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.AttributeOnRoute
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.PolylineModel
import com.brilabex.navi.utils.RoadInfo
import com.brilabex.navi.utils.RouteErrorType
import com.brilabex.navi.utils.computeBoundingBox
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.Track
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.waypoint.WaypointPayload
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapPolyline
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.AlternativeRouteRequest.RouteAlternativeType
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteElement
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.route.listeners.RouteElementsListener
import com.brilabex.sdk.rx.position.RxPositionManager
import io.reactivex.Single

/**
 * Gap size, in the units returned by distanceTo, that createNonNavigableSinglePart must exceed
 * before it draws a line; a gap of exactly 30 draws nothing.
 */
const val NON_NAVIGABLE_ROUTE_LENGTH_THRESHOLD = 30

/**
 * Sorts the route's waypoints by type: 0 becomes start, 1 becomes destination and 2 is added as a
 * via point in list order. Any other type is dropped, and if two waypoints share type 0 or 1 the
 * later one wins. Routing options are taken from the request the route was built from.
 */
fun Route.toRouteRequest(): RouteRequest {
    return RouteRequest().apply {
        waypoints.forEach { waypoint ->
            when (waypoint.type) {
                0 -> {
                    start = waypoint
                }
                1 -> {
                    destination = waypoint
                }
                2 -> {
                    addViaPoint(waypoint)
                }
            }
        }
        routingOptions = this@toRouteRequest.routeRequest.routingOptions
    }
}

/**
 * Same as toRouteRequest, except that a type-2 via point is kept only when its status is 0, so the
 * new request carries only those via points.
 */
fun Route.toRouteRequestAhead(): RouteRequest {
    return RouteRequest().apply {
        waypoints.forEach { waypoint ->
            when (waypoint.type) {
                0 -> {
                    start = waypoint
                }
                1 -> {
                    destination = waypoint
                }
                2 -> {
                    if (waypoint.status == 0) {
                        addViaPoint(waypoint)
                    }
                }
            }
        }
        routingOptions = this@toRouteRequestAhead.routeRequest.routingOptions
    }
}

/**
 * Example: for a list [start, via, destination] and a distance past the one type-5 maneuver, the
 * slot is 2, giving [start, via, new, destination]. The resulting request keeps the routing
 * options of the ahead request.
 */
fun Route.addWaypointToRouteAtDistance(waypointCoordinates: GeoCoordinates, distance: Int, waypointPayload: WaypointPayload, gson: Gson): RouteRequest {
    val routeRequest = toRouteRequestAhead()
    return routeRequest.toWaypoints()
        .addWaypoint(waypointCoordinates, computeNewWaypointPosition(distance), waypointPayload, gson)
        .toRouteRequest(routeRequest.routingOptions)
}

/**
 * Returns an index into the start-via-destination list, with 0 being the start, so the result is
 * at least 1. Each maneuver of type 5 that the distance reaches or passes moves the slot one
 * later. The threshold is each such maneuver's own distanceFromStart. For distance 500 and
 * type-5 maneuvers at 200 and 400: 500 >= 200 gives 2, then 500 >= 400 gives 3, so the result
 * is 3.
 */
fun Route.computeNewWaypointPosition(distance: Int): Int {
    var newWaypointPosition = 1
    for (maneuver in maneuvers) {
        if (maneuver.type == 5) {
            // The loop stops at the first type-5 maneuver lying beyond the distance, so later ones
            // are never counted and the result depends on the order of maneuvers.
            if (distance < maneuver.distanceFromStart) {
                break
            }
            ++newWaypointPosition
        }
    }
    return newWaypointPosition
}

/**
 * Null start or destination is skipped, so an empty request gives an empty list and a request with
 * only vias gives just those vias.
 */
fun RouteRequest.toWaypoints(): List<Waypoint> {
    val list = ArrayList<Waypoint>()
    start?.let { start -> list.add(start) }
    list.addAll(viaPoints)
    destination?.let { destination -> list.add(destination) }
    return list
}

/**
 * Inverse of toWaypoints: first is start, last is destination and everything between becomes a via
 * point. For [A, B, C, D] the result is start A, vias B and C, destination D. A single item sets
 * only start, and an empty list gives a request holding only the routing options.
 */
fun List<Waypoint>.toRouteRequest(routingOptions: RoutingOptions): RouteRequest {
    return RouteRequest().apply {
        this@apply.routingOptions = routingOptions
        if (isNotEmpty()) {
            start = first()
            if (size > 1) {
                destination = last()
                for (i in 1 until size - 1) {
                    addViaPoint(get(i))
                }
            }
        }
    }
}

/**
 * A throwaway RouteRequest is used only so that addViaPoint builds the Waypoint from the
 * coordinates and the payload's JSON. The new point is inserted at index in a copy, shifting later
 * entries; the receiver list is not modified. index must lie in 0..size or ArrayList.add throws
 * IndexOutOfBoundsException.
 */
fun List<Waypoint>.addWaypoint(waypointCoords: GeoCoordinates, index: Int, waypointPayload: WaypointPayload, gson: Gson): List<Waypoint> {
    val waypointsMutable = ArrayList(this)
    val routeRequest = RouteRequest()
    routeRequest.addViaPoint(waypointCoords, waypointPayload.getJsonString(gson))
    waypointsMutable.add(index, routeRequest.viaPoints[0])
    return waypointsMutable
}

/**
 * Removes only the first via point whose original or navigable position equals the given
 * coordinates. Start and destination are never checked, and no match leaves the request unchanged.
 * The break stops iteration right after the list is modified.
 */
fun RouteRequest.removeWaypoint(waypointCoordinates: GeoCoordinates): RouteRequest {
    for (waypoint in viaPoints) {
        if (waypoint.originalPosition == waypointCoordinates || waypoint.navigablePosition == waypointCoordinates) {
            removeWaypoint(waypoint)
            break
        }
    }
    return this
}

/**
 * indexOf compares with equals; a result of -1 means the waypoint is absent and nothing is
 * removed. Returns the receiver for chaining.
 */
fun RouteRequest.removeWaypoint(waypointToRemove: Waypoint): RouteRequest {
    viaPoints.indexOf(waypointToRemove).let { index ->
        if (index >= 0) {
            removeViaPointAtIndex(index)
        }
    }
    return this
}

fun RouteRequest.addWaypoint(waypointCoordinates: GeoCoordinates, waypointPayload: WaypointPayload, gson: Gson): RouteRequest {
    addViaPoint(waypointCoordinates, waypointPayload.getJsonString(gson))
    return this
}

/**
 * Start and destination add both their original and navigable positions, since toWaypoints
 * includes them too, while via points add only their navigable positions.
 */
fun RouteRequest.getBoundingBox(): GeoBoundingBox? {
    val coordinates = mutableListOf<GeoCoordinates>()
    start?.originalPosition?.let(coordinates::add)
    destination?.originalPosition?.let(coordinates::add)
    coordinates.addAll(toWaypoints().map { it.navigablePosition })
    return computeBoundingBox(coordinates)
}

/**
 * The first waypoint gets a start marker at its original position, middle ones get numbered
 * markers at their navigable positions and the last gets a finish marker numbered by its index.
 * With four waypoints the numbers are 1, 2 and finish 3. A single waypoint yields only the start
 * marker, because the loop range is empty and lastIndex is 0.
 */
fun Route.createRouteMarkers(): List<MapMarker> {
    val markers = ArrayList<MapMarker>()

    waypoints.firstOrNull()?.let { waypoint ->
        markers.add(GuiUtils.createStartMarker(waypoint.originalPosition))
    }

    for (i in 1 until waypoints.lastIndex) {
        val waypoint = waypoints[i]
        markers.add(GuiUtils.createWaypointMarker(waypoint.navigablePosition, i))
    }

    if (waypoints.lastIndex > 0) {
        val waypoint = waypoints[waypoints.lastIndex]
        markers.add(GuiUtils.createFinishMarker(waypoint.originalPosition, waypoints.lastIndex))
    }
    return markers
}

fun RouteRequest.getRouteMarkers(): List<MapMarker> {
    val markers = ArrayList<MapMarker>()

    start?.let {
        markers.add(GuiUtils.createStartMarker(it.originalPosition))
    }

    viaPoints.forEachIndexed { index, waypoint ->
        markers.add(GuiUtils.createWaypointMarker(waypoint.navigablePosition, index + 1))
    }

    destination?.let {
        // The finish number is the count of markers added so far: with a start and two vias it is
        // 3, matching createRouteMarkers, but without a start it is one lower.
        markers.add(GuiUtils.createFinishMarker(it.originalPosition, markers.size))
    }
    return markers
}

/**
 * Draws at most one line, from the destination's original position to the last maneuver's
 * position, or to the destination's navigable position when there are no maneuvers. An empty list
 * means the gap is too short.
 */
fun Route.createNonNavigableParts(nonNavigableLineModel: PolylineModel): List<MapPolyline> {
    val originalPosition = destination.originalPosition
    val navigablePosition = maneuvers.lastOrNull()?.position ?: destination.navigablePosition
    return listOfNotNull(createNonNavigableSinglePart(nonNavigableLineModel, originalPosition, navigablePosition))
}

private fun createNonNavigableSinglePart(model: PolylineModel, from: GeoCoordinates, to: GeoCoordinates): MapPolyline? {
    return if (from.distanceTo(to) > NON_NAVIGABLE_ROUTE_LENGTH_THRESHOLD) {
        MapPolyline.of(listOf(from, to))
            .setLineWidth(model.lineWidth)
            .setLineColor(model.primaryColor)
            .setSecondaryColor(model.secondaryColor)
            .setDashed(model.dashed)
            .setScalableWidth(model.scalable)
            .setBorders(model.borders)
            .setDashLength(model.dashLength)
            .setSecondaryDashLength(model.dashSpaceLength)
            .setCornerRadius(model.cornerRadius)
            .build() as MapPolyline
    } else {
        null
    }
}

/**
 * Null lineColor or secondaryColor falls back to the model's colors; every other style value comes
 * from the model.
 */
fun createTrackPolyline(
        polylineModel: PolylineModel,
        vertices: List<GeoCoordinates>,
        @ColorInt lineColor: Int? = null,
        @ColorInt secondaryColor: Int? = null): MapPolyline {
    return MapPolyline.of(vertices)
            .setLineWidth(polylineModel.lineWidth)
            .setLineColor(lineColor ?: polylineModel.primaryColor)
            .setSecondaryColor(secondaryColor ?: polylineModel.secondaryColor)
            .setDashed(polylineModel.dashed)
            .setScalableWidth(polylineModel.scalable)
            .setBorders(polylineModel.borders)
            .setDashLength(polylineModel.dashLength)
            .setSecondaryDashLength(polylineModel.dashSpaceLength)
            .setCornerRadius(polylineModel.cornerRadius)
            .build() as MapPolyline
}

/**
 * The set collects each attribute present on at least one road, so repeats collapse; no roads
 * gives a RoadInfo with an empty set.
 */
fun Route.getRoadInfo(rxPositionManager: RxPositionManager): Single<RoadInfo> {
    return getRouteElements().flatMap { routeElements ->
        rxPositionManager.getRoads(routeElements.map { it.roadId }).map { roads ->
            val attributes = HashSet<AttributeOnRoute>()
            roads.forEach { road ->
                if (road.leadsOnBoatFerry()) {
                    attributes.add(AttributeOnRoute.BoatFerry)
                }
                if (road.leadsOnHighway()) {
                    attributes.add(AttributeOnRoute.Highway)
                }
                if (road.leadsOnTollRoad()) {
                    attributes.add(AttributeOnRoute.TollRoad)
                }
                if (road.leadsOnUnpavedRoad()) {
                    attributes.add(AttributeOnRoute.UnpavedRoad)
                }
                if (road.leadsOnSpecialArea()) {
                    attributes.add(AttributeOnRoute.SpecialArea)
                }
            }
            RoadInfo(attributes)
        }
    }
}

/**
 * Reports an error kind when the routing options avoid that attribute, either for the road's
 * country code or in general, yet some road on the route still has it. Each kind appears at most
 * once.
 */
fun Route.getRouteErrors(rxPositionManager: RxPositionManager): Single<Set<RouteErrorType>> {
    return getRouteElements().flatMap { routeElements ->
        rxPositionManager.getRoads(routeElements.map { it.roadId }).map { roads ->
            val errors = HashSet<RouteErrorType>()
            for (road in roads) {
                val isoCode = road.countryIso
                if ((routeRequest.routingOptions.isBoatFerryAvoided(isoCode) ||
                                routeRequest.routingOptions.isBoatFerryAvoided) &&
                        road.leadsOnBoatFerry()) {
                    errors.add(RouteErrorType.BoatFerryAvoidKeepError)
                }
                if ((routeRequest.routingOptions.isHighwayAvoided(isoCode) ||
                                routeRequest.routingOptions.isHighwayAvoided) &&
                        road.leadsOnHighway()) {
                    errors.add(RouteErrorType.HighwayAvoidKeepError)
                }
                if ((routeRequest.routingOptions.isTollRoadAvoided(isoCode) ||
                                routeRequest.routingOptions.isTollRoadAvoided) &&
                        road.leadsOnTollRoad()) {
                    errors.add(RouteErrorType.TollRoadAvoidKeepError)
                }
                if ((routeRequest.routingOptions.isUnpavedRoadAvoided(isoCode) ||
                                routeRequest.routingOptions.isUnpavedRoadAvoided) &&
                        road.leadsOnUnpavedRoad()) {
                    errors.add(RouteErrorType.UnpavedRoadAvoidKeepError)
                }
                if ((routeRequest.routingOptions.isSpecialAreaAvoided(isoCode) ||
                                routeRequest.routingOptions.isSpecialAreaAvoided) &&
                        road.leadsOnSpecialArea()) {
                    errors.add(RouteErrorType.SpecialAreaAvoidKeepError)
                }
                // all five error kinds found, no need to check further roads
                if (errors.size == 5) {
                    break
                }
            }
            errors
        }
    }
}

fun Route.getRouteElements(): Single<List<RouteElement>> {
    // There is no error path, so if the listener never fires the Single never emits.
    return Single.create { emitter ->
        getRouteElements(object : RouteElementsListener {
            override fun onRouteElementsRetrieved(elements: List<RouteElement>) {
                RxUtils.emitOnSuccessSafe(emitter, elements)
            }
        })
    }
}

fun Route.getViaPointAhead(): Waypoint? {
    return waypoints.getViaPointAhead()
}

/**
 * The local waypoints list shadows the route property, hence this.waypoints. The track is the full
 * geometry, added only when non-null; the GPX route uses original positions and the GPX waypoints
 * use navigable positions.
 */
fun Route.toGpx(name: String): Gpx {
    val tracks = mutableListOf<Track>()
    val routes = mutableListOf<com.brilabex.navi.utils.gpx.Route>()
    val waypoints = mutableListOf<GeoCoordinates>()

    routeGeometry?.let { geometry ->
        tracks.add(Track(geometry, name))
    }

    routes.add(com.brilabex.navi.utils.gpx.Route(this.waypoints.map { it.originalPosition }, name))

    waypoints.addAll(this.waypoints.map { it.navigablePosition } )

    return Gpx(waypoints, routes, tracks)
}

/**
 * Subtracts the stretch from the next waypoint to the end from the distance left to the end. For
 * length 10000, next waypoint at 6000 and distanceToEnd 7000: 7000 - (10000 - 6000) = 3000.
 * Returns 0 when no waypoint lies ahead; a null routeInfo throws.
 */
fun RouteProgress.distanceToNextWaypoint(currentRoute: Route): Int {
    val routeLength = currentRoute.routeInfo!!.length
    return currentRoute.waypoints.getWaypointAhead()?.distanceFromStart?.let { nextWaypointDistance ->
        distanceToEnd - (routeLength - nextWaypointDistance)
    } ?: 0
}

fun SettingsManager.toAlternativeTypes(): List<RouteAlternativeType>? {
    // Routing type 0 pairs Fastest with Avoid, types 1 and 2 pair Shortest with Avoid, and any
    // other value gives null.
    return when (routingType) {
        0 -> {
            listOf(RouteAlternativeType.Fastest, RouteAlternativeType.Avoid)
        }
        1,
        2 -> {
            listOf(RouteAlternativeType.Shortest, RouteAlternativeType.Avoid)
        }
        else -> null
    }
}

/**
 * True only when both differences are positive, an alternative route exists, and the detour
 * boundary and split point are both present and report themselves valid; a null for either of them
 * gives false.
 */
fun BetterRouteInfo.isValid(): Boolean =
    timeDiff > 0 && lengthDiff > 0 && alternativeRoute != null && detourAreaBoundary?.isValid() == true && splitPoint?.isValid() == true
