// Stand-in for the native navigation engine libbrilabex (not rebuilt): exploring a route with
// RouteExplorer. There is no map or online data: places, incidents and charging stations along a
// route are explored completely (progress 100) and none are found; traffic is unknown.
package com.brilabex.engine;

import com.brilabex.sdk.navigation.explorer.RouteExplorer;
import com.brilabex.sdk.navigation.traffic.TrafficManager;
import com.brilabex.sdk.route.EVProfile;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(value = RouteExplorer.class, isInAndroidSdk = false)
public class ShadowRouteExplorer {

    @Implementation
    protected void ExploreChargingStationsOnRoute(Route route, EVProfile evProfile, GenericListenerWrapperWithErrorHandling2<?, ?, ?> listener) {
        Engine.answer(listener, new ArrayList<>(), 100);
    }

    @Implementation
    protected void ExploreIncidentsOnRoute(Route route, List<String> filter, GenericListenerWrapperWithErrorHandling2<?, ?, ?> listener) {
        Engine.answer(listener, new ArrayList<>(), 100);
    }

    @Implementation
    protected void ExplorePlacesOnRoute(Route route, List<String> filter, GenericListenerWrapperWithErrorHandling2<?, ?, ?> listener) {
        Engine.answer(listener, new ArrayList<>(), 100);
    }

    @Implementation
    protected void ExploreTrafficOnRoute(Route route, GenericListenerWrapperWithErrorHandling<?, ?> listener) {
        Engine.fail(listener, TrafficManager.ErrorCode.UNKNOWN);
    }
}
