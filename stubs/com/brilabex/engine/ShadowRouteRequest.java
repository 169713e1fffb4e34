// Stand-in for the native navigation engine libbrilabex (not rebuilt): the route request a route
// JSON holds (RouteRequest.createRouteRequestFromJSONString), for the JSON of the straight-line
// routes of StraightLineRoutes; any other JSON fails with WrongJsonFormat.
package com.brilabex.engine;

import com.brilabex.sdk.route.RouteDeserializerError;
import com.brilabex.sdk.route.RouteRequest;
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.brilabex.sdk.route.RouteRequest$Companion", isInAndroidSdk = false)
public class ShadowRouteRequest {

    @Implementation
    protected void CreateRouteRequestFromJSONString(String json, GenericListenerWrapperWithErrorHandling<?, ?> responseCallback) {
        RouteRequest request = StraightLineRoutes.requestFromJson(json);
        if (request != null) {
            Engine.answer(responseCallback, request);
        } else {
            Engine.fail(responseCallback, RouteDeserializerError.WrongJsonFormat);
        }
    }
}
