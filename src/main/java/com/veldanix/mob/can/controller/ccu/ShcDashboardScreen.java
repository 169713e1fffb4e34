/*
 * Maps the dashboard screen codes 0 to 7 to named constants and back, so the status receiver can
 * turn a raw field into a constant and the sender can write a constant back as an integer.
 */
package com.veldanix.mob.can.controller.ccu;

import java.util.HashMap;
import java.util.Map;

public enum ShcDashboardScreen {
    NO_SHC_SCREEN(0),
    SUPPRESSION_PHASE_SCREEN(1),
    PROCESSING_PHASE_SCREEN(2),
    INITIATED_SCREEN(3),
    FAILURE_SCREEN(4),
    RESERVED_5(5),
    RESERVED_6(6),
    RESERVED_7(7);

    private final Integer value;
    /**
     * Reverse index from code to constant, filled once by the static block after all constants
     * exist; if two constants shared a code, the later put would win.
     */
    private static final Map<Integer, ShcDashboardScreen> map = new HashMap<>();

    ShcDashboardScreen(int value) {
        this.value = value;
    }

    static {
        for (ShcDashboardScreen shcDashboardScreen : ShcDashboardScreen.values()) {
            map.put(shcDashboardScreen.value, shcDashboardScreen);
        }
    }

    /**
     * Overloads the built-in name lookup with a code lookup; codes outside 0 to 7 are not in the
     * map and give null.
     */
    public static ShcDashboardScreen valueOf(int shcDashboardScreen) {
        return map.get(shcDashboardScreen);
    }

    public int getValue() {
        return value;
    }

    /**
     * Builds the quoted, comma-separated names in declaration order, with no comma after the last
     * one.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < ShcDashboardScreen.values().length; i++) {
            result += "'" + ShcDashboardScreen.values()[i] + "'" + ((i == (ShcDashboardScreen.values().length - 1)) ? "" : ",");
        }
        return result;
    }
}
