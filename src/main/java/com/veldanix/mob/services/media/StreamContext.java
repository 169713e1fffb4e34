/*
 * Names the screen a stream is played for. The JSON names MainScreen and SideMenu differ from the
 * constant names.
 */
package com.veldanix.mob.services.media;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"NewApi", "RedundantSuppression"})
public enum StreamContext {
    @SerializedName("MainScreen")
    MAIN_SCREEN,
    @SerializedName("SideMenu")
    SIDE_MENU;

    // Lists the constant names, not the JSON names: 'MAIN_SCREEN','SIDE_MENU'.
    public static String allowedValues() {
        String r = "";
        for (int i = 0; i < StreamContext.values().length; i++) {
            r += "'" + StreamContext.values()[i] + "'" + ((i != StreamContext.values().length - 1) ? "," : "");
        }
        return r;
    }
}
