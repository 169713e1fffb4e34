package com.veldanix.mob.services.wifi.params;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.utils.JsonHelper;

/**
 * The WiFi access point credentials of a SetWiFiCredentials request, under the same JSON keys as
 * WifiParams ("SSID", "Passphrase").
 */
public class WifiCredentials {
    private static final String PASSPHRASE_TAG = "Passphrase";
    private static final String SSID_TAG = "SSID";

    @Expose
    @SerializedName(SSID_TAG)
    public final String ssid;

    @Expose
    @SerializedName(PASSPHRASE_TAG)
    public final String passPhrase;

    public WifiCredentials(String ssid, String passPhrase) {
        this.ssid = ssid;
        this.passPhrase = passPhrase;
    }

    public WifiCredentials(JsonElement jsonElement) throws RrSyntaxException, RrProtocolException {
        this.ssid = JsonHelper.getString(jsonElement, SSID_TAG);
        this.passPhrase = JsonHelper.getString(jsonElement, PASSPHRASE_TAG);
    }
}
