package com.veldanix.mob.services.etbt;

/**
 * The list a route plan belongs to. The ordinal travels in the gRPC and BLE messages.
 */
public enum RoutePlanType {
    FAVORITE,
    LAST_DESTINATION;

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
