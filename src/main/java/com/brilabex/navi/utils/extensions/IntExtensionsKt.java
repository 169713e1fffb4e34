/*
 * Int helpers for float division and for converting pixels to dp.
 */
package com.brilabex.navi.utils.extensions;

import android.content.res.Resources;

public final class IntExtensionsKt {
    public static final float fdiv(int dividend, int divisor) {
        // The float casts avoid truncation: fdiv(7, 2) is 3.5, not 3.
        return (float) dividend / ((float) divisor);
    }

    public static final int getDp(int pixels) {
        // The cast truncates toward zero: 100 pixels at density 2.5 gives 40.
        return (int) (pixels / Resources.getSystem().getDisplayMetrics().density);
    }
}
