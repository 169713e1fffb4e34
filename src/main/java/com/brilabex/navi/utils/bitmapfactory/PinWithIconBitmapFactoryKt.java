/*
 * Holds one private icon size constant of 32 density-independent pixels.
 */
package com.brilabex.navi.utils.bitmapfactory;

import androidx.annotation.Dimension;

public final class PinWithIconBitmapFactoryKt {
    @Dimension(unit = Dimension.DP)
    private static final float ICON_SIZE_DP = 32;
}
