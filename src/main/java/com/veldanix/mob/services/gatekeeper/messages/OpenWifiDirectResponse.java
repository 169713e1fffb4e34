package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * StatusResponse extended with the Wifi Direct device name and PIN. p2pPin is not final, unlike
 * p2pDevice, so it can be reassigned after construction.
 */
public class OpenWifiDirectResponse extends StatusResponse {

    /**
     * String which represents the Wifi Direct device name to which connection must be initiated
     */
    @Expose
    @SerializedName("P2pDeviceName")
    public final @NotNull String p2pDevice;

    /**
     * Integer representing the PIN which must be provided in order to complete the Wifi P2P
     * connection sequence
     */
    @Expose
    @SerializedName("P2pPin")
    public int p2pPin;


    public OpenWifiDirectResponse(int statusCode, @NotNull String reason, @NotNull String p2pDevice, int p2pPin) {
        super(statusCode, reason);
        this.p2pDevice = p2pDevice;
        this.p2pPin = p2pPin;
    }
}
