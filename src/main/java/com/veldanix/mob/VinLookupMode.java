package com.veldanix.mob;

/**
 * How a virtual CCU answers the VIN at login (see VinHelper.createLoginResponseWithVin).
 */
public enum VinLookupMode {
    V_250,
    V_350,
    V_450,
    V_NATIVE,
    V_UNDEFINED,
    V_UNSUPPORTED,
    V_LEGACY;

    /**
     * Lists every constant quoted and comma-separated, e.g. "'V_250','V_350',…".
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result = result + "'" + values()[i] + "'" + (i != values().length - 1 ? "," : "");
        }
        return result;
    }
}
