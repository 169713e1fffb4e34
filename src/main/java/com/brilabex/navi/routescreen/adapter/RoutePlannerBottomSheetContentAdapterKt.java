/*
 * Holds a single private int constant, EXTRA_SPACE_SIZE, equal to 24.
 */
package com.brilabex.navi.routescreen.adapter;

public final class RoutePlannerBottomSheetContentAdapterKt {
    private static final int EXTRA_SPACE_SIZE = 24;
}
