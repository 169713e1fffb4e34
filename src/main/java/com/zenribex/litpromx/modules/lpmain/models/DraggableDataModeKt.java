/*
 * Holds ten fixed colours as packed ARGB ints, each built once with Color.rgb when the class loads
 * and read through its own static getter. Nothing here changes after loading, so callers on any
 * thread read the same values.
 */
package com.zenribex.litpromx.modules.lpmain.models;

import android.graphics.Color;

public final class DraggableDataModeKt {
    /**
     * Color.rgb always sets alpha to 255, so every colour here is fully opaque; for example rgb(0,
     * 122, 255) packs to 0xFF007AFF.
     */
    private static final int systemBlue = Color.rgb(0, 122, 255);
    private static final int systemGreen = Color.rgb(52, 199, 89);
    private static final int systemIndigo = Color.rgb(88, 86, 214);
    private static final int systemOrange = Color.rgb(255, 149, 0);
    private static final int systemPink = Color.rgb(255, 45, 85);
    private static final int systemRed = Color.rgb(255, 59, 48);
    private static final int systemTeal = Color.rgb(48, 176, 199);
    private static final int systemYellow = Color.rgb(255, 204, 0);
    private static final int systemCyan = Color.rgb(50, 173, 230);
    private static final int systemPurple = Color.rgb(175, 82, 222);

    /**
     * Each getter returns the stored int and does not call Color.rgb again, so a call is only a
     * static field read.
     */
    public static final int getSystemBlue() {
        return systemBlue;
    }

    public static final int getSystemCyan() {
        return systemCyan;
    }

    public static final int getSystemGreen() {
        return systemGreen;
    }

    public static final int getSystemIndigo() {
        return systemIndigo;
    }

    public static final int getSystemOrange() {
        return systemOrange;
    }

    public static final int getSystemPink() {
        return systemPink;
    }

    public static final int getSystemPurple() {
        return systemPurple;
    }

    public static final int getSystemRed() {
        return systemRed;
    }

    public static final int getSystemTeal() {
        return systemTeal;
    }

    public static final int getSystemYellow() {
        return systemYellow;
    }
}
