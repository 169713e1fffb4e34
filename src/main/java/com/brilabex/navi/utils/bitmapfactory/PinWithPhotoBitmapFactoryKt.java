/*
 * Holds one private photo size constant of 36 density-independent pixels.
 */
package com.brilabex.navi.utils.bitmapfactory;

import androidx.annotation.Dimension;

public final class PinWithPhotoBitmapFactoryKt {
    @Dimension(unit = Dimension.DP)
    private static final float PHOTO_SIZE = 36;
}
