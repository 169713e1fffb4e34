/*
 * Receives the outcome of each client operation, with one callback per request kind, each pairing
 * a Result with the value involved. There is one getter callback for each BaseGetOption constant
 * (nine), plus one each for factory reset, LED brightness, erasing errors and UTC time.
 */
package com.veldanix.mob.services.base;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.access.AccessControlResult;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;

public interface BaseClientListener extends AccessControlResult {

    void onGetCcuFwResult(Result result, String ccuVersion);

    void onFactoryResetResult(Result result);

    /**
     * Setter callbacks echo the value that was set alongside the Result, while the reset and erase
     * callbacks carry only the Result.
     */
    void onSetLedBrightnessResult(Result result, Integer ledBrightness);

    void onEraseAllBikeErrorsResult(Result result);

    void onSetUtcSystemTimeResult(Result result, Long utcSystemTime);

    void onGetBatteryStatusResult(Result result, BatteryStatus batteryStatus);

    /**
     * Bike errors arrive as an array, and logs arrive as raw bytes rather than a string.
     */
    void onGetBikeErrorsResult(Result result, BikeError[] bikeErrors);

    void onBaseGetCcuIdResult(Result result, String ccuId);

    void onGetKmrcVersionResult(Result result, String kmrcVersion);

    void onGetVinResult(Result result, String bikeVin);

    void onGetCcuStatusResult(Result result, CcuStatus ccuStatus);

    void onGetVehicleStatusResult(Result result, VehicleStatus vehicleStatus);

    void onGetCcuLogsResult(Result result, byte[] logsWithVin);
}
