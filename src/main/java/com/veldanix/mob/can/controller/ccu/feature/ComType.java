/*
 * Pairs the interface type code in the feature control message with a constant, 0 for Ethernet and
 * 1 for CAN bus, with lookup in both directions.
 */
package com.veldanix.mob.can.controller.ccu.feature;

import java.util.HashMap;
import java.util.Map;

public enum ComType {
    ETHERNET(0),
    CAN_BUS(1);

    private final Integer value;
    private static final Map<Integer, ComType> map = new HashMap<>();

    ComType(int value) {
        this.value = value;
    }

    static {
        for (ComType comType : ComType.values()) {
            map.put(comType.value, comType);
        }
    }

    /**
     * Any code other than 0 or 1 is not in the map and yields null.
     */
    public static ComType valueOf(int comType) {
        return map.get(comType);
    }

    public int getValue() {
        return value;
    }

    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < ComType.values().length; i++) {
            result += "'" + ComType.values()[i] + "'" + ((i == (ComType.values().length - 1)) ? "" : ",");
        }
        return result;
    }
}
