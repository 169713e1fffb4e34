package com.brilabex.navi.views.lockaction;

/*
* In this file you can find:
*
* OFFSET_MULTIPLIER - multiplier applied to the offset
*
*/

public final class ResumeButtonKt {

    /**
     * The offset is multiplied by this, adding five percent.
     */
    private static final float OFFSET_MULTIPLIER = 1.05f;
}
