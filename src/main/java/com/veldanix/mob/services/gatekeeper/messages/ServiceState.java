package com.veldanix.mob.services.gatekeeper.messages;

import com.google.gson.annotations.SerializedName;

/**
 * ServiceState:
 * Enum name			Literal value	Description
 * CLOSED				0				Service closed
 * OPENED				1				Service opened
 * UI_INTERRUPTED		2				User interface interrupt
 */
public enum ServiceState {
    /**
     * Gson writes the enum as the string "0", not a number. Each name must stay in step with the
     * constructor value.
     */
    @SerializedName("0")
    CLOSED(0),

    @SerializedName("1")
    OPENED(1),

    @SerializedName("2")
    UI_INTERRUPTED(2);

    private final int value;


    ServiceState(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Builds help text, e.g. "'CLOSED' 0 ,'OPENED' 1 ,'UI_INTERRUPTED' 2 ". Every entry except the
     * last gets a trailing comma.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result += "'" + values()[i] + "' " + values()[i].value + " " + (i != values().length - 1 ? "," : "");
        }
        return result;
    }
}
