/*
 * Maps the grip heat levels OFF, MIN, MID and MAX to raw numbers 0 to 3 and back, and builds a
 * quoted name list for messages.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import java.util.HashMap;
import java.util.Map;

public enum GripHeatLevel {
    OFF(0),
    MIN(1),
    MID(2),
    MAX(3),
    ;

    private final Integer value;

    GripHeatLevel(int value) {
        this.value = value;
    }

    private final static Map<Integer, GripHeatLevel> map = new HashMap<>();

    static {
        for (GripHeatLevel gripHeatLevel : GripHeatLevel.values()) {
            map.put(gripHeatLevel.value, gripHeatLevel);
        }
    }

    /**
     * Builds 'OFF','MIN','MID','MAX': the names in declaration order, each quoted, with a comma
     * after all but the last.
     */
    public static String allowedValues() {
        String s = "";
        for (int i = 0; i < GripHeatLevel.values().length; i++) {
            s += "'" + values()[i] + "'" + (i != GripHeatLevel.values().length - 1 ? "," : "");
        }
        return s;
    }

    /**
     * Numbers outside 0 to 3 return null.
     */
    public static GripHeatLevel valueOf(int gripHeatLevel) {
        return map.get(gripHeatLevel);
    }

    public int getValue() {
        return (int) value;
    }

}
