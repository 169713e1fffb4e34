/*
 * Turns each CCU status receiver callback into one log line under a shared tag. The shell user
 * sees availability, loss, countdown, screen, symbol, activation and warning events as they
 * arrive.
 */
package com.veldanix.mob.can.controller.ccu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.can.controller.ccu.ShcDashboardScreen;
import com.veldanix.mob.can.controller.ccu.ShcIndicatorSymbol;
import com.veldanix.mob.can.controller.ccu.ccustatus.CcuStatusListener;

import org.jetbrains.annotations.NotNull;

public class CcuStatusListenerImpl implements CcuStatusListener {
    private final KLogger kLogger;

    /**
     * Uses the same tag text as the feature control listener, so both kinds of CCU messages appear
     * under one prefix.
     */
    private static final String TAG = "[CCU    ]";

    public CcuStatusListenerImpl(@NotNull KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onCanSenderAvailable(long canId) {
        // The canId is not part of the message; only the fact that data arrived is logged.
        kLogger.log(TAG + " SHC Status data available");
    }

    @Override
    public void onCanSenderLost(long canId, long elapsedMillis) {
        kLogger.log(TAG + " No SHC Status data received since " + elapsedMillis + " ms");
    }

    @Override
    public void onCountDown(long counter) {
        kLogger.log(TAG + " SHC pre warning countdown: " + counter);
    }

    @Override
    public void onDashboardScreen(@NotNull ShcDashboardScreen screen) {
        kLogger.log(TAG + " SHC dashboard screen: " + screen);
    }

    @Override
    public void onIndicatorSymbol(@NotNull ShcIndicatorSymbol symbol) {
        kLogger.log(TAG + " SHC indicator symbol: " + symbol);
    }

    @Override
    public void onStatus(boolean status) {
        // The boolean is rendered as a word, e.g. true gives "SHC status: activated".
        kLogger.log(TAG + " SHC status: " + (status ? "activated" : "deactivated"));
    }

    @Override
    public void onWarning(boolean warning) {
        kLogger.log(TAG + " SHC sensor " + "Warning: " + warning);
    }
}
