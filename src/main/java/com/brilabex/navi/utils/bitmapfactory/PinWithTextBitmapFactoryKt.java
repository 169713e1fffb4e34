/*
 * Holds one private pin center radius of 14 density-independent pixels.
 */
package com.brilabex.navi.utils.bitmapfactory;

import androidx.annotation.Dimension;

public final class PinWithTextBitmapFactoryKt {
    @Dimension(unit = Dimension.DP)
    private static final float PIN_CENTER_RADIUS = 14;
}
