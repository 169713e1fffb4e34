// Stand-in for the native navigation engine libbrilabex (not rebuilt): navigation along a route
// with NavigationManager. The route set for navigation becomes the current route (route changed,
// Success); the position stays at its start: the route progress is the whole route, the direction
// is the next maneuver after the start and there are no signposts. Direction and signpost
// listeners get these values when a route is set and when they register. Other notifications
// (lanes, speed limits, incidents...) have no data. Stopping navigation clears the route (route
// changed to none).
package com.brilabex.engine;

import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.RouteProgress;
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.Waypoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

@Implements(value = NavigationManager.class, isInAndroidSdk = false)
public class ShadowNavigationManager {

    // NavigationManager.NotifType
    private static final int SIGNPOST = 2;
    private static final int DIRECTION = 6;
    private static final int ROUTE_UPDATE_SUCCESS = 0;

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
    protected void NotifyWithLastValue(int type) {
        Engine.post(() -> notifyWithLastValue(type));
    }

    private void notifyWithLastValue(int type) {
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
