/*
 * Volume direction whose constants serialize to UP and DOWN through SerializedName, with toString
 * returning the same text.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.SerializedName;

public enum UpOrDown {
    @SerializedName("UP")
    UP("UP"),
    @SerializedName("DOWN")
    DOWN("DOWN");

    private final String name;

    UpOrDown(String name) {
        this.name = name;
    }

    public static String allowedValues() {
        // Joins the quoted names with commas and adds none after the last one, giving 'UP','DOWN'.
        String ret = "";
        for (int i = 0; i < values().length; i++) {
            ret += "'" + values()[i] + "'" + (i == values().length - 1 ? "" : ",");
        }
        return ret;
    }

    @Override
    public String toString() {
        return name;
    }
}
