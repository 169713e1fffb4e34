package com.brilabex.navi.views.compass;

/*
* In this file you can find:
*
* STANDARD_VIEW - standard compass view
* US_VIEW - US compass view
* ALPHA_ANIMATION_DURATION - duration for which animation lasts
* ALPHA_FADE_OUT_ANIMATION_DELAY - delay before the fade-out animation starts
*
* */

public final class CompassViewKt {

    /**
     * STANDARD_VIEW and US_VIEW are style ids and must stay distinct.
     */
    private static final int STANDARD_VIEW = 0;
    private static final int US_VIEW = 1;
    private static final long ALPHA_ANIMATION_DURATION = 300;
    /**
     * The fade-out waits 500 before its 300-long alpha animation starts.
     */
    private static final long ALPHA_FADE_OUT_ANIMATION_DELAY = 500;
}
