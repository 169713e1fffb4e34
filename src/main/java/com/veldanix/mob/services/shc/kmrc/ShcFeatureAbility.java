/*
 * Whether the SHC feature is enabled, serialized by Gson and printed by toString with the same
 * text.
 */
package com.veldanix.mob.services.shc.kmrc;

import com.google.gson.annotations.SerializedName;

public enum ShcFeatureAbility {
    @SerializedName("Disabled")
    DISABLED("Disabled"),
    @SerializedName("Enabled")
    ENABLED("Enabled");

    private final String name;
    ShcFeatureAbility(String name) {
        this.name = name;
    }

    /**
     * Quoted, comma-separated display names: 'Disabled','Enabled'.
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
