package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * StatusResponse extended with the access point credentials. The SSID and PreSharedKey keys sit
 * beside StatusCode and Reason.
 */
public class OpenWifiAccessPointResponse extends StatusResponse {

    /**
     * String which represents the SSID (the connection name) of the opened Wifi access point
     */
    @Expose
    @SerializedName("SSID")
    public final @NotNull String ssid;

    /**
     * String which represents the Pre-Shared Key required to make a connection to the Wifi
     * access point's SSID
     */
    @Expose
    @SerializedName("PreSharedKey")
    public final @NotNull String preSharedKey;


    public OpenWifiAccessPointResponse(int statusCode, @NotNull String reason, @NotNull String ssid, @NotNull String preSharedKey) {
        super(statusCode, reason);
        this.ssid = ssid;
        this.preSharedKey = preSharedKey;
    }
}
