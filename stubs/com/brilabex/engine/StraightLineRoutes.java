// Stand-in for the native navigation engine libbrilabex (a routing engine that is not rebuilt):
// there is no road graph, so a "route" is the straight line through the request's start, via
// points and destination, in that order. Its length is the sum of the great-circle distances of
// the legs, its duration that length at one fixed speed of the transport mode, and its maneuvers
// are only the start, one per via point and the end. The brief/full JSON of such a route is this
// stand-in's own: the transport mode and the waypoints (position, type, payload). Each leg is
// one straight road, named ROAD (the next road of each maneuver; no road numbers).
package com.brilabex.engine;

import com.brilabex.sdk.navigation.RouteProgress;
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.route.RouteRequest;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.route.WaypointDuration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class StraightLineRoutes {

    private static final AtomicInteger sRouteIds = new AtomicInteger();

    private static final int WAYPOINT_START = 0;
    private static final int WAYPOINT_FINISH = 1;
    private static final int WAYPOINT_VIA = 2;
    private static final int MANEUVER_START = 1;
    private static final int MANEUVER_END = 4;
    private static final int MANEUVER_VIA = 5;

    private StraightLineRoutes() {
    }

    /** The request's points in route order: start, via points, destination. */
    static List<Waypoint> points(RouteRequest request) {
        List<Waypoint> points = new ArrayList<>();
        if (request.getStart() != null) {
            points.add(request.getStart());
        }
        points.addAll(request.getViaPoints());
        if (request.getDestination() != null) {
            points.add(request.getDestination());
        }
        return points;
    }

    /** A route can be drawn when the request has a valid start and destination. */
    static boolean canRoute(RouteRequest request) {
        if (request.getStart() == null || request.getDestination() == null) {
            return false;
        }
        for (Waypoint point : points(request)) {
            if (!point.getOriginalPosition().isValid()) {
                return false;
            }
        }
        return true;
    }

    /** The straight-line route of the request (see the top of this file). */
    static Route create(RouteRequest request) {
        List<Waypoint> points = points(request);
        List<Waypoint> waypoints = new ArrayList<>();
        List<RouteManeuver> maneuvers = new ArrayList<>();
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        int distance = 0;
        for (int i = 0; i < points.size(); i++) {
            GeoCoordinates position = points.get(i).getOriginalPosition();
            if (i > 0) {
                distance += (int) Math.round(points.get(i - 1).getOriginalPosition().distanceTo(position));
            }
            int type = i == 0 ? WAYPOINT_START : i == points.size() - 1 ? WAYPOINT_FINISH : WAYPOINT_VIA;
            int maneuver = i == 0 ? MANEUVER_START : i == points.size() - 1 ? MANEUVER_END : MANEUVER_VIA;
            waypoints.add(waypoint(position, type, distance, points.get(i).getPayload()));
            maneuvers.add(maneuver(position, maneuver, true, distance));
            minLat = Math.min(minLat, position.getLatitude());
            maxLat = Math.max(maxLat, position.getLatitude());
            minLon = Math.min(minLon, position.getLongitude());
            maxLon = Math.max(maxLon, position.getLongitude());
        }
        GeoBoundingBox box = new GeoBoundingBox(new GeoCoordinates(maxLat, minLon), new GeoCoordinates(minLat, maxLon));
        try {
            Constructor<Route> constructor = Route.class.getDeclaredConstructor(int.class, GeoBoundingBox.class,
                    RouteRequest.class, List.class, List.class);
            constructor.setAccessible(true);
            return constructor.newInstance(sRouteIds.incrementAndGet(), box, request, waypoints, maneuvers);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int length(Route route) {
        List<Waypoint> waypoints = route.getWaypoints();
        return waypoints.isEmpty() ? 0 : waypoints.get(waypoints.size() - 1).getDistanceFromStart();
    }

    /** Seconds for the distance at the fixed speed of the transport mode (walking 5 km/h, else 50 km/h). */
    static int seconds(Route route, int metres) {
        double metresPerSecond = route.getRouteRequest().getRoutingOptions().getTransportMode()
                == RoutingOptions.TransportMode.Pedestrian ? 5 / 3.6 : 50 / 3.6;
        return (int) Math.round(metres / metresPerSecond);
    }

    /** The duration to each waypoint after the start, from the start. */
    static List<WaypointDuration> durations(Route route, int fromMetres) {
        List<WaypointDuration> durations = new ArrayList<>();
        List<Waypoint> waypoints = route.getWaypoints();
        for (int i = 1; i < waypoints.size(); i++) {
            int seconds = seconds(route, Math.max(0, waypoints.get(i).getDistanceFromStart() - fromMetres));
            durations.add(new WaypointDuration(seconds, seconds, seconds, waypoints.get(i)));
        }
        return durations;
    }

    static RouteInfo info(Route route) {
        int length = length(route);
        int seconds = seconds(route, length);
        return new RouteInfo(length, seconds, seconds, seconds, durations(route, 0));
    }

    static List<GeoCoordinates> geometry(Route route) {
        List<GeoCoordinates> geometry = new ArrayList<>();
        for (Waypoint waypoint : route.getWaypoints()) {
            geometry.add(waypoint.getOriginalPosition());
        }
        return geometry;
    }

    /** The progress at the start of the route (the stand-in does not move along it). */
    static RouteProgress progressAtStart(Route route) {
        int length = length(route);
        int seconds = seconds(route, length);
        return new RouteProgress(0f, length, seconds, seconds, seconds, durations(route, 0),
                route.getRouteRequest().getRoutingOptions().getTransportMode(), route.getBoundingBox());
    }

    /** The direction at the start of the route: the next maneuver after the start, and the one after it. */
    static DirectionInfo directionAtStart(Route route) {
        List<RouteManeuver> maneuvers = route.getManeuvers();
        RouteManeuver primary = maneuvers.size() > 1 ? maneuvers.get(1) : invalidManeuver();
        RouteManeuver secondary = maneuvers.size() > 2 ? maneuvers.get(2) : invalidManeuver();
        int nextDistance = secondary.isValid() ? secondary.getDistanceFromStart() - primary.getDistanceFromStart() : 0;
        try {
            Constructor<DirectionInfo> constructor = DirectionInfo.class.getDeclaredConstructor(int.class, int.class,
                    boolean.class, int.class, RouteManeuver.class, RouteManeuver.class);
            constructor.setAccessible(true);
            return constructor.newInstance(primary.getDistanceFromStart(), nextDistance, false, 0, primary, secondary);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toJson(Route route) {
        try {
            JSONObject json = new JSONObject();
            json.put("transportMode", route.getRouteRequest().getRoutingOptions().getTransportMode());
            JSONArray waypoints = new JSONArray();
            for (Waypoint waypoint : route.getWaypoints()) {
                JSONObject point = new JSONObject();
                point.put("lat", waypoint.getOriginalPosition().getLatitude());
                point.put("lon", waypoint.getOriginalPosition().getLongitude());
                point.put("type", waypoint.getType());
                if (waypoint.getPayload() != null) {
                    point.put("payload", waypoint.getPayload());
                }
                waypoints.put(point);
            }
            json.put("waypoints", waypoints);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request a route JSON of this stand-in was made from; null for any other JSON. */
    static RouteRequest requestFromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            RouteRequest request = new RouteRequest();
            request.getRoutingOptions().setTransportMode(json.getInt("transportMode"));
            JSONArray waypoints = json.getJSONArray("waypoints");
            for (int i = 0; i < waypoints.length(); i++) {
                JSONObject point = waypoints.getJSONObject(i);
                GeoCoordinates position = new GeoCoordinates(point.getDouble("lat"), point.getDouble("lon"));
                String payload = point.has("payload") ? point.getString("payload") : null;
                switch (point.getInt("type")) {
                    case WAYPOINT_START:
                        request.setStart(position, payload);
                        break;
                    case WAYPOINT_FINISH:
                        request.setDestination(position, payload);
                        break;
                    default:
                        request.addViaPoint(position, payload);
                }
            }
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    private static Waypoint waypoint(GeoCoordinates position, int type, int distanceFromStart, String payload) {
        try {
            Constructor<Waypoint> constructor = Waypoint.class.getDeclaredConstructor(GeoCoordinates.class,
                    GeoCoordinates.class, long.class, int.class, int.class, int.class, String.class, Waypoint.VehicleInfo.class);
            constructor.setAccessible(true);
            return constructor.newInstance(position, position, 0L, type, 0, distanceFromStart, payload, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String ROAD = "Straight line";

    private static RouteManeuver maneuver(GeoCoordinates position, int type, boolean valid, int distanceFromStart) {
        return new RouteManeuver(position, type, valid, distanceFromStart, 0, "", valid ? ROAD : "", valid ? ROAD : "",
                Collections.emptyList(), Collections.emptyList(), "", "");
    }

    private static RouteManeuver invalidManeuver() {
        return maneuver(GeoCoordinates.Invalid, 0, false, 0);
    }
}
