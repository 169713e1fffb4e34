package com.veldanix.bikeapp.util;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ClassicConnectionStateLogger {
    @NotNull
    private static final String TAG = "BluetoothClassicConnectionStateMonitor";

    /**
     * Fetch again per log call, because a Timber tag lasts one call.
     */
    public static final Timber.Tree getLogger() {
        return createLogger();
    }

    private static final Timber.Tree createLogger() {
        return Timber.Forest.tag(TAG);
    }
}
