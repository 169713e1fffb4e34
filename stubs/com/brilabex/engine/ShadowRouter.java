// Stand-in for the native navigation engine libbrilabex (not rebuilt): the routing side of Router.
// There is no routing graph here: a request with a start and a destination is answered, on the
// main thread, with the straight line through its points (StraightLineRoutes) and the status
// Success for the primary route and each alternative (the same line); a request without them, or
// a route JSON this stand-in did not write, with no route and the status PathNotFound.
package com.brilabex.engine;

import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.RouteRequest;
import com.brilabex.sdk.route.Router;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(value = Router.class, isInAndroidSdk = false)
public class ShadowRouter {

    private static final AtomicInteger sComputeIds = new AtomicInteger();

    @RealObject
    private Router realRouter;

    @Implementation
    protected int ComputeRouteWithAlternatives(RouteRequest request, List<?> alternatives) {
        int computeId = sComputeIds.incrementAndGet();
        for (int routeId = 0; routeId <= alternatives.size(); routeId++) {
            finish(computeId, routeId, request);
        }
        return computeId;
    }

    @Implementation
    protected int ComputeRouteFromJSONString(String json) {
        int computeId = sComputeIds.incrementAndGet();
        finish(computeId, 0, StraightLineRoutes.requestFromJson(json));
        return computeId;
    }

    private void finish(int computeId, int routeId, RouteRequest request) {
        boolean found = request != null && StraightLineRoutes.canRoute(request);
        Engine.post(() -> Engine.call(realRouter, "onComputeFinished",
                new Class<?>[]{Route.class, Router.RouteComputeStatus.class, int.class, int.class},
                found ? StraightLineRoutes.create(request) : null,
                found ? Router.RouteComputeStatus.Success : Router.RouteComputeStatus.PathNotFound, computeId, routeId));
    }
}
