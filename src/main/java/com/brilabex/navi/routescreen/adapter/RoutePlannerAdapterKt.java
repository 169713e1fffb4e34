/*
 * Holds a single private int constant, VIEW_TYPE_WAYPOINT, equal to 0.
 */
package com.brilabex.navi.routescreen.adapter;

public final class RoutePlannerAdapterKt {
    private static final int VIEW_TYPE_WAYPOINT = 0;
}
