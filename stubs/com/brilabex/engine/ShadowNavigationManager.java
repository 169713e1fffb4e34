// Stand-in for the native navigation engine libbrilabex (not rebuilt): navigation along a route
// with NavigationManager. The route set for navigation becomes the current route (route changed,
// Success); the position stays at its start: the route progress is the whole route, the direction
// is the next maneuver after the start and there are no signposts. Direction and signpost
// listeners get these values when a route is set and when they register. Speed limit listeners get
// at each position (and when they register) the speed of the fix in km/h with the road's limit,
// which this map does not know (0). Other notifications (lanes, incidents...) have no data.
// Stopping navigation clears the route (route changed to none).
package com.brilabex.engine;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.RouteProgress;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo;
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.Waypoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(value = NavigationManager.class, isInAndroidSdk = false)
public class ShadowNavigationManager {

    // NavigationManager.NotifType
    private static final int SPEED_LIMIT = 0;
    private static final int SIGNPOST = 2;
    private static final int DIRECTION = 6;
    private static final int ROUTE_UPDATE_SUCCESS = 0;

    private static final List<NavigationManager> sSpeedLimitManagers = new CopyOnWriteArrayList<>();
    private static volatile SpeedLimitInfo sSpeedLimit;

    @RealObject
    private NavigationManager realManager;

    private volatile Route route;

    @Implementation
    protected boolean SetRouteForNavigation(Route newRoute) {
        route = newRoute;
        // the route change is reported before the call returns (its listeners run next on their
        // loopers, before what the caller goes on to post)
        Engine.call(realManager, "onRouteChanged", new Class<?>[]{Route.class, int.class}, newRoute, ROUTE_UPDATE_SUCCESS);
        Engine.post(() -> {
            notifyWithLastValue(DIRECTION);
            notifyWithLastValue(SIGNPOST);
        });
        return true;
    }

    @Implementation
    protected Route GetCurrentRoute() {
        return route;
    }

    @Implementation
    protected RouteProgress GetRouteProgress() {
        Route current = route;
        return current == null ? null : StraightLineRoutes.progressAtStart(current);
    }

    @Implementation
    protected List<Waypoint> GetCurrentRouteWaypoints() {
        Route current = route;
        return current == null ? new ArrayList<>() : new ArrayList<>(current.getWaypoints());
    }

    @Implementation
    protected void StopNavigation() {
        route = null;
        Engine.post(() -> Engine.call(realManager, "onRouteChanged", new Class<?>[]{Route.class, int.class}, null, ROUTE_UPDATE_SUCCESS));
    }

    @Implementation
    protected void StartNotification(int type) {
        if (type == SPEED_LIMIT && !sSpeedLimitManagers.contains(realManager)) {
            sSpeedLimitManagers.add(realManager);
        }
    }

    @Implementation
    protected void StopNotification(int type) {
        if (type == SPEED_LIMIT) {
            sSpeedLimitManagers.remove(realManager);
        }
    }

    @Implementation
    protected void Destroy() {
        sSpeedLimitManagers.remove(realManager);
    }

    /**
     * A new position of the device: its speed (m/s, -1 unknown), in whole km/h, goes to the managers
     * that listen to speed limits.
     */
    static void positionChanged(GeoPosition position) {
        SpeedLimitInfo info = new SpeedLimitInfo(0f, Math.round(Math.max(0, position.getSpeed()) * 3.6), false,
                MapView.CountrySignage.World, SpeedLimitInfo.SpeedUnits.Kilometers, 0f, 0, GeoCoordinates.Invalid, new ArrayList<>());
        sSpeedLimit = info;
        for (NavigationManager manager : sSpeedLimitManagers) {
            Engine.post(() -> Engine.call(manager, "onSpeedLimitChanged", new Class<?>[]{SpeedLimitInfo.class}, info));
        }
    }

    static void reset() {
        sSpeedLimitManagers.clear();
        sSpeedLimit = null;
    }

    @Implementation
    protected void NotifyWithLastValue(int type) {
        Engine.post(() -> notifyWithLastValue(type));
    }

    private void notifyWithLastValue(int type) {
        SpeedLimitInfo speedLimit = sSpeedLimit;
        if (type == SPEED_LIMIT && speedLimit != null) {
            Engine.call(realManager, "onSpeedLimitChanged", new Class<?>[]{SpeedLimitInfo.class}, speedLimit);
        }
        Route current = route;
        if (current == null) {
            return;
        }
        if (type == DIRECTION) {
            Engine.call(realManager, "onDirectionChanged", new Class<?>[]{DirectionInfo.class},
                    StraightLineRoutes.directionAtStart(current));
        } else if (type == SIGNPOST) {
            Engine.call(realManager, "onSignpostChanged", new Class<?>[]{List.class}, new ArrayList<>());
        }
    }
}
