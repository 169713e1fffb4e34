package com.brilabex.navi.views.speed;

public final class SpeedLimitViewKt {
/*
* In this file you can find:
*
* WORLD_SPEED_LIMIT - world speed limit style
* AMERICA_SPEED_LIMIT - American speed limit style
*
* */

    private static final int WORLD_SPEED_LIMIT = 0;
    /**
     * WORLD_SPEED_LIMIT and this are style ids and must stay distinct.
     */
    private static final int AMERICA_SPEED_LIMIT = 1;
}
