/*
 * Enumerates the remote-control key presses, long presses and light-sensor changes that a session
 * can report or subscribe to. Each Gson name equals its constant's name, so JSON carries the names
 * unchanged.
 */
package com.veldanix.mob.services.media;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"NewApi", "RedundantSuppression"})
public enum RemoteControlEvent {
    @SerializedName("HB_KEY_SET_PRESSED")
    HB_KEY_SET_PRESSED,
    @SerializedName("HB_KEY_BACK_PRESSED")
    HB_KEY_BACK_PRESSED,
    @SerializedName("HB_KEY_UP_PRESSED")
    HB_KEY_UP_PRESSED,
    @SerializedName("HB_KEY_DOWN_PRESSED")
    HB_KEY_DOWN_PRESSED,
    @SerializedName("HB_KEY_LEFT_PRESSED")
    HB_KEY_LEFT_PRESSED,
    @SerializedName("HB_KEY_RIGHT_PRESSED")
    HB_KEY_RIGHT_PRESSED,
    @SerializedName("HB_KEY_SET_LONG_PRESSED")
    HB_KEY_SET_LONG_PRESSED,
    @SerializedName("HB_KEY_BACK_LONG_PRESSED")
    HB_KEY_BACK_LONG_PRESSED,
    @SerializedName("HB_KEY_UP_LONG_PRESSED")
    HB_KEY_UP_LONG_PRESSED,
    @SerializedName("HB_KEY_DOWN_LONG_PRESSED")
    HB_KEY_DOWN_LONG_PRESSED,
    @SerializedName("HB_KEY_LEFT_LONG_PRESSED")
    HB_KEY_LEFT_LONG_PRESSED,
    @SerializedName("HB_KEY_RIGHT_LONG_PRESSED")
    HB_KEY_RIGHT_LONG_PRESSED,
    @SerializedName("LIGHT_SENSOR_CHANGED_TO_DAY")
    LIGHT_SENSOR_CHANGED_TO_DAY,
    @SerializedName("LIGHT_SENSOR_CHANGED_TO_NIGHT")
    LIGHT_SENSOR_CHANGED_TO_NIGHT;

    // Builds a comma-separated list of the quoted constant names with no spaces and no trailing
    // comma, for example
    // 'HB_KEY_SET_PRESSED','HB_KEY_BACK_PRESSED',...,'LIGHT_SENSOR_CHANGED_TO_NIGHT'.
    public static String allowedValues() {
        String r = "";
        for (int i = 0; i < RemoteControlEvent.values().length; i++) {
            r += "'" + RemoteControlEvent.values()[i] + "'" + ((i != RemoteControlEvent.values().length - 1) ? "," : "");
        }
        return r;
    }
}
