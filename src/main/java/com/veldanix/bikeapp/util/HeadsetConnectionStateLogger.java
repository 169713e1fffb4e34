package com.veldanix.bikeapp.util;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class HeadsetConnectionStateLogger {
    @NotNull
    private static final String TAG = "BluetoothHeadsetConnectionStateMonitor";

    /**
     * Each call re-tags Timber; the tag is consumed by one log call.
     */
    public static final Timber.Tree getLogger() {
        return createLogger();
    }

    private static final Timber.Tree createLogger() {
        return Timber.Forest.tag(TAG);
    }
}
