/*
 * Maps the numeric SHC event codes carried in the CAN signal to enum constants and back. A static
 * table, built once when the class loads, serves the reverse lookups, and allowedValues renders
 * the constant names for shell help text.
 */
package com.veldanix.mob.can.controller.imu.shc;

import java.util.HashMap;
import java.util.Map;

/**
 * Possible SHC accident states
 */
public enum ShcAccident {

    NO_CRASH(0x00),
    SEVERE_ACCIDENT(0x01),
    SLIGHT_ACCIDENT(0x02),
    RESERVED(0x03),
    ;
    /**
     * Filled by the static block below. valueOf(int) returns null for any code not listed, e.g.
     * 0x04.
     */
    private static final Map<Integer, ShcAccident> map = new HashMap<>();

    static {
        for (ShcAccident accident : ShcAccident.values()) {
            map.put(accident.value, accident);
        }
    }

    private final Integer value;

    ShcAccident(int value) {
        this.value = value;
    }

    public static String allowedValues() {
        String values = "";
        for (int i = 0; i < ShcAccident.values().length; i++) {
            // Builds a quoted, comma-separated list such as
            // 'NO_CRASH','SEVERE_ACCIDENT','SLIGHT_ACCIDENT','RESERVED', with no comma after the
            // last entry.
            values = values + "'" + ShcAccident.values()[i] + "'" + (i != ShcAccident.values().length - 1 ? "," : "");
        }
        return values;
    }

    public static ShcAccident valueOf(int accident) {
        return map.get(accident);
    }

    public int getValue() {
        return value;
    }
}
