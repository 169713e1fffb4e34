/*
 * Availability state of a call manager; the Gson SerializedName text and toString return the same
 * display string, so JSON and printed output match.
 */
package com.veldanix.mob.services.shc.kmrc;

import com.google.gson.annotations.SerializedName;

public enum CallManagerState {
    @SerializedName("Unknown")
    UNKNOWN("Unknown"),
    @SerializedName("Unavailable")
    UNAVAILABLE("Unavailable"),
    @SerializedName("Available")
    AVAILABLE("Available");

    private final String name;

    CallManagerState(String name) {
        this.name = name;
    }

    /**
     * Joins the quoted toString values with commas and no trailing comma, giving
     * 'Unknown','Unavailable','Available'.
     */
    public static String allowedValues() {
        String ret = "";
        for (int i=0; i<values().length; i++) {
            ret += "'" + values()[i] + "'" + (i != values().length-1 ? ",":"");
        }
        return ret;
    }

    @Override
    public String toString() {
        return name;
    }
}
