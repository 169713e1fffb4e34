/*
 * Holds constants for route sharing: a log tag, the base address for a shared session, and a
 * position update interval.
 */
package com.brilabex.navi.share.manager;

public final class RouteSharingManagerImplKt {
    private static final java.lang.String TAG = "RouteShare";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ROUTE_SHARING_RESULT = "https://myroute.example/session/";
    public static final long POSITION_UPDATE_TIME = 30L;
}
