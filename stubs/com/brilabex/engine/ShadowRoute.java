// Stand-in for the native navigation engine libbrilabex (not rebuilt): the native side of a Route,
// for the straight-line routes of StraightLineRoutes: its info (length, durations), geometry and
// JSON. A route has no road elements, warnings or transit countries (no map data).
package com.brilabex.engine;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteRequest;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

@Implements(value = Route.class, isInAndroidSdk = false)
public class ShadowRoute {

    @RealObject
    private Route realRoute;

    @Implementation
    protected RouteInfo GetRouteInfo() {
        return StraightLineRoutes.info(realRoute);
    }

    @Implementation
    protected List<GeoCoordinates> GetRouteGeometry() {
        return StraightLineRoutes.geometry(realRoute);
    }

    @Implementation
    protected void GetElements(GenericListenerWrapper<?> listener) {
        Engine.answer(listener, new ArrayList<>());
    }

    @Implementation
    protected void GetWarnings(GenericListenerWrapper<?> listener) {
        Engine.answer(listener, new ArrayList<>());
    }

    @Implementation
    protected String[] GetTransitCountriesIsoCodes() {
        return new String[0];
    }

    @Implementation
    protected String SerializeToJSONString(boolean full) {
        return StraightLineRoutes.toJson(realRoute);
    }

    @Implementation
    protected static Route DeserializeFull(String jsonData) {
        RouteRequest request = StraightLineRoutes.requestFromJson(jsonData);
        return request != null && StraightLineRoutes.canRoute(request) ? StraightLineRoutes.create(request) : null;
    }
}
