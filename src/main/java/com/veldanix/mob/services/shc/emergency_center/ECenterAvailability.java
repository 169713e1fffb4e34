/*
 * Availability states of the emergency center, each holding a display name that toString returns
 * and that Gson uses as the serialized form.
 */
package com.veldanix.mob.services.shc.emergency_center;

import com.google.gson.annotations.SerializedName;

public enum ECenterAvailability {

    @SerializedName("Down")
    DOWN("Down"),
    @SerializedName("Unauthorized")
    UNAUTHORIZED("Unauthorized"),
    @SerializedName("Running")
    RUNNING("Running");

    private final String name;

    ECenterAvailability(String name) {
        this.name = name;
    }

    /**
     * Builds a comma-separated list of quoted display names, for example
     * 'Down','Unauthorized','Running', with no comma after the last entry.
     */
    public static String allowedValues() {
        String values = "";
        for (int i = 0; i < ECenterAvailability.values().length; i++) {
            values += ("'" + values()[i] + "'") + (i != ECenterAvailability.values().length - 1 ? "," : "");
        }
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
