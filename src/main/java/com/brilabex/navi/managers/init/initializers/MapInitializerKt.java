/*
 * Holds two private constants: a tag string and a timeout of 20,000, computed as 20 * 1000L.
 */
package com.brilabex.navi.managers.init.initializers;

import org.jetbrains.annotations.NotNull;

public final class MapInitializerKt {
    @NotNull
    private static final String TAG = "MapInitializer";

    private static final long MAP_INIT_TIMEOUT = 20 * 1000L; // 20 seconds
}
