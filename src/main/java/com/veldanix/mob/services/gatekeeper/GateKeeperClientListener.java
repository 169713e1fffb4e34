/*
 * Receives everything a GateKeeperClient reports, and every call passes the reporting client as
 * its first argument. For each handled response the client calls either the success or the failed
 * method of that operation, never both. Failures carry a status code and reason, and the client
 * itself uses 415 when validating an access-token response fails locally.
 */
package com.veldanix.mob.services.gatekeeper;

import com.veldanix.mob.services.gatekeeper.messages.StatusResponse;

import org.jetbrains.annotations.NotNull;

public interface GateKeeperClientListener {
    void onServiceLogMsg(@NotNull GateKeeperClient gateKeeperClient, @NotNull String msg);

    void onServiceErrorMsg(@NotNull GateKeeperClient gateKeeperClient, @NotNull String msg);

    void onServiceOnline(@NotNull GateKeeperClient gateKeeperClient);

    void onServiceOffline(@NotNull GateKeeperClient gateKeeperClient);


    void onGetAccessTokenSuccess(@NotNull GateKeeperClient gateKeeperClient, @NotNull String gtkAccessToken);

    void onGetAccessTokenFailed(@NotNull GateKeeperClient gateKeeperClient, int statusCode, @NotNull String reason);

    void onOpenWifiAccessPointSuccess(@NotNull GateKeeperClient gateKeeperClient, @NotNull String ssid, @NotNull String preSharedKey);

    void onOpenWifiAccessPointFailed(@NotNull GateKeeperClient gateKeeperClient, int statusCode, @NotNull String reason);

    void onOpenWifiDirectSuccess(@NotNull GateKeeperClient gateKeeperClient, @NotNull String p2PDeviceName, int p2PPinCode);

    void onOpenWifiDirectFailed(@NotNull GateKeeperClient gateKeeperClient, int statusCode, @NotNull String reason);

    void onSetServiceStateResult(@NotNull GateKeeperClient gateKeeperClient, @NotNull StatusResponse statusResponse);
}
