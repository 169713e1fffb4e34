/*
 * Maps the three pressure-warning modes to the codes 0 to 2 and back, using a table built once at
 * class initialization.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public enum PressureWarning {
    DEFAULT(0),
    CUSTOM(1),
    NO_WARNING(2);

    /**
     * Filled in the static block after all constants exist; valueOf(int) returns null for a code
     * with no constant, for example 3.
     */
    private final static Map<Integer, PressureWarning> map = new HashMap<>();

    static {
        for (PressureWarning pressureWarning: PressureWarning.values()) {
            map.put(pressureWarning.value, pressureWarning);
        }
    }


    @NotNull
    public static String allowedValues() {
        String s = "";
        for (int i = 0; i < PressureWarning.values().length; i++) {
            // No comma follows the last entry, giving 'DEFAULT','CUSTOM','NO_WARNING' for these
            // constants.
            s += "'" + PressureWarning.values()[i] + "'" + (i != PressureWarning.values().length - 1 ? "," : "");
        }
        return s;
    }

    public static PressureWarning valueOf(int pageType) {
        return map.get(pageType);
    }

    private final Integer value;

    PressureWarning(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
