// Stand-in for the native navigation engine libbrilabex (not rebuilt): the routing side of Router.
// There is no routing graph here: every route compute is answered, on the main thread, with no
// route and the status PathNotFound for the primary route and each alternative.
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
            finishWithoutRoute(computeId, routeId);
        }
        return computeId;
    }

    @Implementation
    protected int ComputeRouteFromJSONString(String json) {
        int computeId = sComputeIds.incrementAndGet();
        finishWithoutRoute(computeId, 0);
        return computeId;
    }

    private void finishWithoutRoute(int computeId, int routeId) {
        Engine.post(() -> Engine.call(realRouter, "onComputeFinished",
                new Class<?>[]{Route.class, Router.RouteComputeStatus.class, int.class, int.class},
                null, Router.RouteComputeStatus.PathNotFound, computeId, routeId));
    }
}
