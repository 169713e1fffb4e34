/*
 * Holds a single private int constant, NO_SPEEDCAMS_ON_ROUTE, equal to zero.
 */
package com.brilabex.navi.routescreen.data;

public final class RouteInfoDataKt {
    private static final int NO_SPEEDCAMS_ON_ROUTE = 0;
}
