/*
 * Two-valued mapping between grip installation states and the raw numbers 0 and 1, with a reverse
 * lookup and a quoted name list.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import java.util.HashMap;
import java.util.Map;

public enum GripInstallationState {
    NOT_INSTALLED(0),
    INSTALLED(1),
    ;

    private final Integer value;

    GripInstallationState(int value) {
        this.value = value;
    }

    private final static Map<Integer, GripInstallationState> map = new HashMap<>();

    static {
        for (GripInstallationState gripInstallationState : GripInstallationState.values()) {
            map.put(gripInstallationState.value, gripInstallationState);
        }
    }

    /**
     * Returns 'NOT_INSTALLED','INSTALLED'; the comma test keeps a separator off the last entry.
     */
    public static String allowedValues() {
        String s = "";
        for (int i = 0; i < GripInstallationState.values().length; i++) {
            s += "'" + values()[i] + "'" + (i != GripInstallationState.values().length - 1 ? "," : "");
        }
        return s;
    }

    /**
     * Only 0 and 1 are mapped; any other number, for example 2, returns null.
     */
    public static GripInstallationState valueOf(int gripInstallationState) {
        return map.get(gripInstallationState);
    }

    public int getValue() {
        return (int) value;
    }

}
