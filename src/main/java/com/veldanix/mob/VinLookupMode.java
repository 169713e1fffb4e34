package com.veldanix.mob;

/**
 * How a virtual CCU answers the VIN at login (see VinHelper.createLoginResponseWithVin). The
 * fixed-model modes report their model as VIN: toString() of V_250 is "250".
 */
public enum VinLookupMode {
    V_250("250"),
    V_350("350"),
    V_450("450"),
    V_NATIVE(null),
    V_UNDEFINED(null),
    V_UNSUPPORTED(null),
    V_LEGACY(null);

    private final String modelVin;

    VinLookupMode(String modelVin) {
        this.modelVin = modelVin;
    }

    @Override
    public String toString() {
        return modelVin != null ? modelVin : name();
    }

    /**
     * Lists every constant name quoted and comma-separated, e.g. "'V_250','V_350',…".
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result = result + "'" + values()[i].name() + "'" + (i != values().length - 1 ? "," : "");
        }
        return result;
    }
}
