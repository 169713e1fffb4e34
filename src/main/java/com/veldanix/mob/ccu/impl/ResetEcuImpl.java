/*
 * Resets the ECU parameters through the CCU user-settings service. The public trigger builds a
 * socket for the CCUUSERSETTINGS transport and connects with it. processWhenLoggedIn sends
 * ecuParamsReset on the user-settings client. The reply comes back to onEcuResetParamsResult,
 * which disconnects and then notifies listeners or reports the failed Result.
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
import com.veldanix.mob.ccu.ResetEcu;
import com.veldanix.mob.services.ust.UstClientListener;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.impl.kmrc.UstClientKmrcImpl;
import com.veldanix.mob.services.ust.params.UstParams;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class ResetEcuImpl extends ResetEcu implements UstClientListener {
    private final KTransportProtocol kTransportProtocol;

    public ResetEcuImpl(KTransportProtocol kTransportProtocol) {
        super();
        this.kTransportProtocol = kTransportProtocol;
        // The log tag is the same value used by the profile tuning class.
        TAG = "KMRC.UstService";
        mobClient = new UstClientKmrcImpl(this);
        mobClient.setShallReconnect(false);
    }

    @Override
    public void trigger(@NotNull String bearer, @NotNull String userId, @NotNull String url) {

        try {
            // An IOException while creating the socket is reported as UNKNOWN_HOSTNAME, and no
            // connection is made.
            trigger(CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCUUSERSETTINGS, url), bearer, userId);
        } catch (IOException e) {
            error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME, e.getMessage()));
        }

    }

    protected void trigger(@NotNull KSocket kSocket, @NotNull String bearer, @NotNull String userId) {

        connectMobServer(kSocket, bearer, userId);
    }

    @Override
    public void processWhenLoggedIn() {
        ((UstClientKmrcImpl) mobClient).ecuParamsReset();
    }

    @Override
    public void addListener(@NotNull Listener listener) {

        listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull Listener listener) {

        listeners.remove(listener);
    }

    @Override
    public void onEcuResetParamsResult(Result result) {
        disconnect();
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            // On success listeners get a no-argument onSuccess, wrapped by SUSPENDED and COMPLETED
            // events.
            event(CcuServiceEvent.SUSPENDED);

            for (CcuServiceListener l : listeners) {
                ((Listener) l).onSuccess();
            }
            event(CcuServiceEvent.COMPLETED);

        } else {
            disconnect();
            error(result);
        }
    }

    /**
     * Get and set replies are not requested by this class, so these callbacks do nothing.
     */
    @Override
    public void onGetResult(Result result, UstGetOption ustGetOption, UstParams ustParams) {

    }

    @Override
    public void onSetResult(Result result, UstParams ustParams) {

    }
}
