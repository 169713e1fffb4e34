/*
 * Holds a single private constant, a distance limit of 25.0, for the position code.
 */
package com.brilabex.navi.position;

public final class CurrentPositionModelKt {
    private static final double MY_POSITION_DISTANCE_LIMIT = 25.0;
}
