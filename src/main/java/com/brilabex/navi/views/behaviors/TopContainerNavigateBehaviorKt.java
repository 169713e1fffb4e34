package com.brilabex.navi.views.behaviors;

/*
* In this file you can find:
*
* HIDING_DISTANCE_MULTIPLIER - multiplier applied to the hiding distance
*
*/

public final class TopContainerNavigateBehaviorKt {

    /**
     * Doubles the hiding distance, more than the notification center's 1.25.
     */
    private static final float HIDING_DISTANCE_MULTIPLIER = 2.0f;
}
