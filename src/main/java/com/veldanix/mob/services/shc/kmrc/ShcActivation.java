/*
 * On or off state of crash monitoring, serialized by Gson and printed by toString with the same
 * text.
 */
package com.veldanix.mob.services.shc.kmrc;

import com.google.gson.annotations.SerializedName;

public enum ShcActivation {
    @SerializedName("Deactivated")
    DEACTIVATED("Deactivated"),
    @SerializedName("Activated")
    ACTIVATED("Activated");

    private final String name;
    ShcActivation(String name) {
        this.name = name;
    }

    /**
     * Quoted, comma-separated display names: 'Deactivated','Activated'.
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
