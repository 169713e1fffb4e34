/*
 * Supplies the server's answers: each method handles one request kind and returns its matching
 * response object. Its thirteen handlers pair one-to-one with the thirteen BaseClientListener
 * callbacks, so adding an operation means extending both interfaces. It also extends
 * AccessControl.
 */
package com.veldanix.mob.services.base;

import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.services.base.messages.BatteryStatusResponse;
import com.veldanix.mob.services.base.messages.BikeErrorsResponse;
import com.veldanix.mob.services.base.messages.EraseAllBikeErrorsResponse;
import com.veldanix.mob.services.base.messages.FactoryResetResponse;
import com.veldanix.mob.services.base.messages.GetCcuFwResponse;
import com.veldanix.mob.services.base.messages.GetCcuIdResponse;
import com.veldanix.mob.services.base.messages.GetCcuLogsResponse;
import com.veldanix.mob.services.base.messages.GetCcuStatusResponse;
import com.veldanix.mob.services.base.messages.GetKmrcVersionResponse;
import com.veldanix.mob.services.base.messages.GetVinResponse;
import com.veldanix.mob.services.base.messages.SetLedBrightResponse;
import com.veldanix.mob.services.base.messages.SetUtcSystemTimeResponse;
import com.veldanix.mob.services.base.messages.VehicleStatusResponse;

public interface BaseServerListener extends AccessControl {

    GetCcuFwResponse onGetCcuFw();

    GetKmrcVersionResponse onGetKmrcVersion();

    GetCcuIdResponse onGetCcuId();

    BatteryStatusResponse onGetBatteryStatus();

    GetVinResponse onGetVin();

    BikeErrorsResponse onGetBikeErrors();

    FactoryResetResponse onFactoryReset();

    /**
     * Only the two set handlers take an argument: the requested value, typed as the client passes
     * it (Integer for brightness, Long for UTC time).
     */
    SetLedBrightResponse onSetLedBrightness(Integer ledBrightness);

    SetUtcSystemTimeResponse onSetUtcSystemTime(Long utcSystemTime);

    EraseAllBikeErrorsResponse onEraseAllBikeErrors();

    GetCcuStatusResponse onGetCcuStatus();

    VehicleStatusResponse onGetVehicleStatus();

    GetCcuLogsResponse onGetCcuLogs();

}
