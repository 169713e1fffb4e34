/*
 * Callback contract through which the SHC receiver reports a changed accident state or sensor
 * failure flag, on top of the base CAN receiver callbacks.
 */
package com.veldanix.mob.can.controller.imu.shc;

import com.veldanix.mob.can.CanReceiverListener;

/**
 * SHC sensor listener interface
 */
public interface ShcSensorListener extends CanReceiverListener {

    void onAccidentDetected(ShcAccident shcAccident);

    void onShcSensorFailure(boolean shcSensorFailure);
}
