/*
 * Models the WiFi parameter partition as four string fields that Gson reads and writes under the
 * key names held in the tag constants. Setters change one field each, while the factory-reset
 * setter sets all four at once.
 */
package com.veldanix.mob.services.wifi.params;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * CCU WiFi parameter paritition data model
 */
public class WifiParams {
    /**
     * Value that wifiState takes on a factory reset.
     */
    private final static String DEFWIFISTATE = "disabled";
    private final static String APPLICATIONPW_TAG = "ApplicationPW";
    private final static String WIFISTATE_TAG = "WifiState";
    private final static String PASSPHEASE_TAG = "Passphrase";
    private final static String SSID_TAG = "SSID";


    @Expose
    @SerializedName(APPLICATIONPW_TAG)
    private String applicationPW;
    @Expose
    @SerializedName(WIFISTATE_TAG)
    private String wifiState;
    @Expose
    @SerializedName(PASSPHEASE_TAG)
    private String passphrase;
    @Expose
    @SerializedName(SSID_TAG)
    private String ssid;


    public String applicationPW() {
        return applicationPW;
    }

    public void setApplicationPW(String applicationPW) {
        this.applicationPW = applicationPW;
    }

    /**
     * Keeps only the given application password and puts wifiState back to its default. SSID and
     * passphrase become null, and Gson leaves null fields out of its output unless it is set to
     * serialize nulls.
     */
    public void setFactoryresetState(String applicationPW) {
        this.applicationPW = applicationPW;
        this.wifiState = DEFWIFISTATE;
        this.ssid = null;
        this.passphrase = null;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setWifiState(String wifiState) {
        this.wifiState = wifiState;
    }
}
