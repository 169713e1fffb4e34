/*
 * Sets a new application password on a CCU through the Wi-Fi configuration service. change()
 * stores the password and connects with the access code and VIN. Once logged in,
 * processWhenLoggedIn() sends the password. onSetApplicationPwResult() then disconnects and
 * reports either onSuccess, between SUSPENDED and COMPLETED events, or the failure through
 * error().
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
import com.veldanix.mob.ccu.ChangePassword;
import com.veldanix.mob.services.wifi.WifiClientListener;
import com.veldanix.mob.services.wifi.impl.kmrc.WifiClientKmrcImpl;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class ChangePasswordImpl extends ChangePassword implements WifiClientListener {

    /**
     * The TransportProtocol to set up the KSockets
     */
    private final KTransportProtocol kTransportProtocol;

    /**
     * The new application password
     */
    private String newPassword;


    public ChangePasswordImpl(KTransportProtocol kTransportProtocol) {
        this.kTransportProtocol = kTransportProtocol;

        TAG = "KMRC.WifiConfigService";
        // The Wi-Fi client reports its results back to this object. Reconnecting is off, so a
        // dropped link is not retried.
        mobClient = new WifiClientKmrcImpl(this);
        mobClient.setShallReconnect(false);
    }

    @Override
    public void change(@NotNull String accessCode, @NotNull String applicationPassword, @NotNull String vin, @NotNull String networkAddress) {
        try {
            // The socket uses the CCUWIFICONFIG transport entry. If it cannot be created, the
            // failure is reported as UNKNOWN_HOSTNAME.
            KSocket kSocket = CcuServices.getKSocketFactory().createClientKsocket(kTransportProtocol, TransportMap.CCUWIFICONFIG, networkAddress);
            change(kSocket, accessCode, applicationPassword, vin);
        } catch (IOException e) {
            error(new Result(MobResponseCodes.UNKNOWN_HOSTNAME, e.getMessage()));
        }

    }

    /**
     * Runs after login and sends the password kept by change(), so newPassword must be set before
     * connecting.
     */
    @Override
    public void processWhenLoggedIn() {
        ((WifiClientKmrcImpl) mobClient).setApplicationPassword(newPassword);
    }

    //--- Callbacks from WifiClient ----------------------------------------------------

    @Override
    public void onSetApplicationPwResult(Result result, String applicationPassword) {
        // Disconnects in both outcomes, since this single request completes the operation.
        disconnect();
        if(result.getResponseCode() == RrResponseCodes.SUCCESS) {
            event(CcuServiceEvent.SUSPENDED);
            // Listeners get the password value returned with the result.
            for (CcuServiceListener listener : listeners) {
                ((Listener) listener).onSuccess(applicationPassword);
            }
            event(CcuServiceEvent.COMPLETED);
        } else {
            error(result);
        }
    }

    @Override
    public void onRestartWifiModuleResult(Result result) {}

    @Override
    public void onSetWifiCredentialsResult(Result result, String wlanSsid, String wlanPw) {}

    @Override
    public void onWifiGetCcuIdResult(Result result, String CcuId) {}

    //--- /Callbacks from WifiClient ---------------------------------------------------

    public void change(KSocket kSocket, @NotNull String accessCode, @NotNull String applicationPassword, @NotNull String vin) {
        // Stored before connecting because it is only sent once login completes.
        newPassword = applicationPassword;

        connectMobServer(kSocket,accessCode,vin);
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
