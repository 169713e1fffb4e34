/*
 * Sends a factory-reset command to the CCU over the base service and tells listeners when it
 * succeeds. The public trigger builds a socket for the CCUBASE transport from the given URL and
 * passes it to connectMobServer. processWhenLoggedIn sends factoryReset on the base client. The
 * reply arrives in onFactoryResetResult, which disconnects and then either notifies listeners
 * between SUSPENDED and COMPLETED events or reports the failed Result. All other base-client
 * callbacks do nothing.
 */
package com.veldanix.mob.ccu.impl;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServiceListener;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.ResetCcu;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.impl.kmrc.BaseClientKmrcImpl;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class ResetCcuImpl extends ResetCcu implements BaseClientListener {
    /**
     * The transport protocol is kept so that each trigger call can build its socket the same way.
     */
    private final KTransportProtocol kTransportProtocol;

    public ResetCcuImpl(KTransportProtocol kTransportProtocol) {
        super();
        this.kTransportProtocol = kTransportProtocol;
        TAG = "KMRC.ResetCcuImpl";
        // The base client is constructed directly with this object as its listener, so replies
        // come back to the callbacks below. Reconnecting is then disabled.
        mobClient = new BaseClientKmrcImpl(this);
        mobClient.setShallReconnect(false);
    }

    @Override
    public void trigger(@NotNull String bearer, @NotNull String userId, @NotNull String url) {
        try {
        // A failure to create the socket never reaches connectMobServer. It is reported as
        // UNKNOWN_HOSTNAME, carrying the exception message.
        trigger(CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCUBASE, url), bearer, userId);
        } catch (IOException e) {
            error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME, e.getMessage()));
        }

    }

    /**
     * This overload accepts a prepared socket, so a caller can skip URL-based socket creation.
     */
    protected void trigger(@NotNull KSocket kSocket, @NotNull String bearer, @NotNull String userId) {

        connectMobServer(kSocket, bearer, userId);
    }

    /**
     * The cast holds because the constructor assigns a BaseClientKmrcImpl to mobClient.
     */
    @Override
    public void processWhenLoggedIn() {
        ((BaseClientKmrcImpl) mobClient).factoryReset();
    }

    @Override
    public void addListener(@NotNull Listener listener) {

        listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull Listener listener) {

        listeners.remove(listener);
    }

    /**
     * This class sends no CCU id request, so this callback does nothing.
     */
    @Override
    public void onBaseGetCcuIdResult(Result result, String ccuId) {

    }

    @Override
    public void onEraseAllBikeErrorsResult(Result result) {

    }

    @Override
    public void onFactoryResetResult(Result result) {
        // The connection is closed before the response code is checked, so no code path leaves it
        // open after the reply.
        disconnect();
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            // Listeners get a no-argument onSuccess, because the reset returns no payload. They
            // are wrapped by SUSPENDED and COMPLETED events.
            event(CcuServiceEvent.SUSPENDED);

            for (CcuServiceListener l : listeners) {
                ((Listener) l).onSuccess();
            }
            event(CcuServiceEvent.COMPLETED);

        } else {
            // Any code other than SUCCESS is passed on unchanged as the error Result.
            error(result);
        }
    }

    /**
     * Battery, error-list, firmware, log, status, version, LED, time, vehicle-status and VIN
     * replies are not requested by this class. Their callbacks are empty.
     */
    @Override
    public void onGetBatteryStatusResult(Result result, BatteryStatus batteryStatus) {

    }

    @Override
    public void onGetBikeErrorsResult(Result result, BikeError[] bikeErrors) {

    }

    @Override
    public void onGetCcuFwResult(Result result, String ccuVersion) {

    }

    @Override
    public void onGetCcuLogsResult(Result result, byte[] bytes) {

    }

    @Override
    public void onGetCcuStatusResult(Result result, CcuStatus ccuStatus) {

    }

    @Override
    public void onGetKmrcVersionResult(Result result, String kmrcVersion) {

    }

    @Override
    public void onSetLedBrightnessResult(Result result, Integer ledBrightness) {

    }

    @Override
    public void onSetUtcSystemTimeResult(Result result, Long utcSystemTime) {

    }

    @Override
    public void onGetVehicleStatusResult(Result result, VehicleStatus vehicleStatus) {

    }

    @Override
    public void onGetVinResult(Result result, String bikeVin) {

    }
}
