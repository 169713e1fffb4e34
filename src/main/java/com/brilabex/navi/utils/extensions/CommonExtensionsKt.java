/*
 * Checks for landscape orientation in the system-wide configuration.
 */
package com.brilabex.navi.utils.extensions;

import android.content.res.Resources;

public final class CommonExtensionsKt {
     public static final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return Resources.getSystem().getConfiguration().orientation == 2;
    }
}
