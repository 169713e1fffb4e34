/*
 * Holds constants for junction image drawing: a unit scale, a mirroring scale and an overlay color
 * resource id.
 */
package com.brilabex.navi.navigation.manager;

import com.brilabex.navi.R;

public final class JunctionImageDrawerKt {
    private static final float STANDARD_SCALE = 1f;
    private static final float FLIP_SCALE = -1f;
    static final int OVERLAY_COLOR = R.color.overlay;
}
