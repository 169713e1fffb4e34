/*
 * Maps the four brightness levels to the integer codes 0 to 3 and back, using a lookup table
 * filled once when the enum class initializes.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public enum HbsBrightness {
    OFF(0),
    MIN(1),
    MID(2),
    MAX(3);

    /**
     * Keyed by each constant's code; valueOf(int) returns null for a code with no constant, such
     * as 4.
     */
    private final static Map<Integer, HbsBrightness> map = new HashMap<>();

    static {
        for (HbsBrightness hbsBrightness: HbsBrightness.values()) {
            map.put(hbsBrightness.value, hbsBrightness);
        }
    }


    @NotNull
    public static String allowedValues() {
        String s = "";
        for (int i = 0; i < HbsBrightness.values().length; i++) {
            // The separator is skipped after the last constant, so the result here is
            // 'OFF','MIN','MID','MAX'.
            s += "'" + HbsBrightness.values()[i] + "'" + (i != HbsBrightness.values().length - 1 ? "," : "");
        }
        return s;
    }

    public static HbsBrightness valueOf(int pageType) {
        return map.get(pageType);
    }

    private final Integer value;

    HbsBrightness(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
