/*
 * Reads the vehicle status once from the CCU base service and hands it to the registered
 * listeners. The public get builds a client socket for the CCUBASE transport and passes it to
 * connectMobServer. processWhenLoggedIn then issues a VehicleStatus get on the base client. The
 * reply arrives in onGetVehicleStatusResult, which closes the connection and reports either
 * success or an error. Of the base-client callbacks, only the vehicle-status one has a body.
 */
package com.veldanix.mob.ccu.impl;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobClient;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.ccu.CcuServiceEvent;
import com.veldanix.mob.ccu.CcuServiceListener;
import com.veldanix.mob.ccu.CcuServices;
import com.veldanix.mob.ccu.OperatingCondition;
import com.veldanix.mob.services.base.BaseClientFactory;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.impl.kmrc.BaseClientKmrcImpl;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class OperatingConditionImpl extends OperatingCondition implements BaseClientListener {
    /**
     * Kept so that every get call can build a new socket with the same transport protocol.
     */
    private final KTransportProtocol kTransportProtocol;

    public OperatingConditionImpl(Framework framework, KTransportProtocol kTransportProtocol) {
        this.kTransportProtocol = kTransportProtocol;

        // Inherited log tag; it has the same value as in the profile tuning and ECU reset classes.
        TAG = "KMRC.BaseService";
        // The factory receives this object as its listener, so the base client's result callbacks
        // land in this class. Its return value is cast to MobClient.
        mobClient = (MobClient) new BaseClientFactory().create(framework, this);
        // Reconnecting is switched off for this one-shot request.
        mobClient.setShallReconnect(false);
    }

    @Override
    public void get(@NotNull String bearer, @NotNull String userId, @NotNull String url) {

        // If creating the socket throws IOException, no connection is attempted and the failure is
        // reported as UNKNOWN_HOSTNAME with the exception message.
        try {
        get(CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCUBASE, url), bearer, userId);
        } catch (IOException e) {
            error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME, e.getMessage()));
        }

    }

    /**
     * This overload takes a ready-made socket, so a caller can supply its own socket instead of
     * having one built from a URL.
     */
    protected void get(KSocket kSocket, @NotNull String bearer, @NotNull String userId) {

        connectMobServer(kSocket, bearer, userId);
    }

    /**
     * The cast needs the factory-built client to be a BaseClientKmrcImpl; any other type would
     * throw ClassCastException here.
     */
    @Override
    public void processWhenLoggedIn() {
        ((BaseClientKmrcImpl) mobClient).get(BaseGetOption.VehicleStatus);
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

    }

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

        // Disconnecting comes first, so the connection is closed on both the success path and the
        // error path.
        disconnect();

        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {

            // On success listeners are notified between SUSPENDED and COMPLETED events. Each
            // listener is cast to Listener and receives the status object unchanged.
            event(CcuServiceEvent.SUSPENDED);

            for (CcuServiceListener l : listeners) {
                ((Listener) l).onSuccess(vehicleStatus);
            }
            event(CcuServiceEvent.COMPLETED);

        } else {
            // The server's Result is forwarded as is, keeping its response code.
            error(result);
        }
    }

    @Override
    public void onGetVinResult(Result result, String bikeVin) {

    }

    @Override
    public void addListener(@NotNull Listener listener) {

        listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull Listener listener) {

        listeners.remove(listener);
    }

}
