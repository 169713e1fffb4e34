/*
 * Callbacks that a GateKeeper reports to: log and error text, online and offline changes, and
 * requests to open a Wi-Fi access point or Wi-Fi Direct link or to set a service's state, which is
 * given as an int.
 */
package com.veldanix.mob.services.gatekeeper;

import com.veldanix.mob.services.ServiceIdentifier;

import org.jetbrains.annotations.NotNull;

public interface GateKeeperListener {

    void onServiceLogMsg(@NotNull GateKeeper gateKeeper, @NotNull String msg);

    void onServiceErrorMsg(@NotNull GateKeeper gateKeeper, @NotNull String msg);

    void onServiceOnline(@NotNull GateKeeper gateKeeper);

    void onServiceOffline(@NotNull GateKeeper gateKeeper);

    void onOpenWifiAccessPointRequest(@NotNull GateKeeper gateKeeper);

    void onOpenWifiDirectRequest(@NotNull GateKeeper gateKeeper);

    void onSetServiceStateRequest(@NotNull GateKeeper gateKeeper, @NotNull ServiceIdentifier serviceIdentifier, int serviceState);
}
