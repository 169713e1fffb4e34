/*
 * Holds a single public int constant, INVALID_POSITION, equal to -1, which lies below any
 * zero-based list index.
 */
package com.brilabex.navi.routescreen.model;

public final class RoutePlannerBottomSheetModelImplKt {
    public static final int INVALID_POSITION = -1;
}
