package com.veldanix.mob.services;

import com.google.gson.annotations.SerializedName;

/**
 * The services of the CCU whose state the gatekeeper sets (SetServiceState "ServiceId").
 */
public enum ServiceIdentifier {
    @SerializedName("MapStreaming")
    MAP_STREAMING;

    /**
     * Lists every constant quoted and comma-separated.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result = result + "'" + values()[i] + "'" + (i != values().length - 1 ? "," : "");
        }
        return result;
    }
}
