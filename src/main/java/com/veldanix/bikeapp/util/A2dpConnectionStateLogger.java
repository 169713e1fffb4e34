/*
 * Supplies a Timber tree tagged for A2DP connection-state logs. Timber applies the tag only to the
 * next log call on the same thread.
 */
package com.veldanix.bikeapp.util;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class A2dpConnectionStateLogger {
    @NotNull
    private static final String TAG = "[BluetoothA2DPConnectionStateMonitor]";

    public static final Timber.Tree getLogger() {
        return createLogger();
    }

    private static final Timber.Tree createLogger() {
        return Timber.Forest.tag(TAG);
    }
}
