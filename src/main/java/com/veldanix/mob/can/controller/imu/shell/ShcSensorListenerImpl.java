/*
 * Writes each SHC receiver callback to the shell logger under a fixed tag: the accident state, the
 * failure flag, and whether the sender's frames became available or were lost. It keeps no state
 * besides the logger.
 */
package com.veldanix.mob.can.controller.imu.shell;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.can.controller.imu.shc.ShcAccident;
import com.veldanix.mob.can.controller.imu.shc.ShcSensorListener;

/**
 * SHC sensor listener implementation
 */
public class ShcSensorListenerImpl implements ShcSensorListener {

    private static final String TAG = "[IMU    ]";

    private final KLogger kLogger;

    public ShcSensorListenerImpl(KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public void onAccidentDetected(ShcAccident shcAccident) {
        // shcAccident is null for an unknown code, and string concatenation prints it as "null".
        kLogger.log(TAG + " SHC Accident: " + shcAccident);
    }

    @Override
    public void onShcSensorFailure(boolean shcSensorFailure) {
        kLogger.log(TAG + " SHC sensor Failure: " + shcSensorFailure);
    }

    @Override
    public void onCanSenderAvailable(long canId) {
        kLogger.log(TAG + " SHC Sensor data available");
    }

    @Override
    public void onCanSenderLost(long canId, long lostSinceMs) {
        // lostSinceMs is logged exactly as received from the base receiver.
        kLogger.log(TAG + " No SHC Sensor data received since " + lostSinceMs + " ms");
    }

}
