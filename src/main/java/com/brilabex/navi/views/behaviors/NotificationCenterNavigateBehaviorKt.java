package com.brilabex.navi.views.behaviors;

/*
* In this file you can find:
*
* HIDING_DISTANCE_MULTIPLIER - multiplier applied to the hiding distance
*
*/

public final class NotificationCenterNavigateBehaviorKt {

    /**
     * The hiding distance is multiplied by this; 1.25 adds a quarter.
     */
    private static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;
}
