/*
 * Client-side Wi-Fi service contract: read the CCU id, restart the Wi-Fi module, and set the
 * application password or Wi-Fi credentials, on top of connecting and logging in.
 */
package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.Loginable;

import org.jetbrains.annotations.NotNull;

public interface WifiClient extends Connectable, Loginable {

    void getCcuId();

    /**
     * Every operation has an overload that also takes a poison response string.
     */
    void getCcuId(@NotNull final String poisonResponse);

    void restartWifiModule();

    void restartWifiModule(@NotNull final String poisonResponse);

    void setApplicationPassword(@NotNull final String password);

    void setApplicationPassword(@NotNull final String password, @NotNull final String poisonResponse);

    void setWiFiCredentials(@NotNull final String sid, @NotNull final String password);

    void setWiFiCredentials(@NotNull final String sid, @NotNull final String password, @NotNull final String poisonResponse);
}
