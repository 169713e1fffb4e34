/*
 * Maps the four coming-home-light settings to their raw signal numbers 0 to 3 and back, and lists
 * their names for messages.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import java.util.HashMap;
import java.util.Map;

public enum ComingHomeLight {
    SHORT(0),
    MIDDLE(1),
    LONG(2),
    RESERVED(3),
    ;

    private final Integer value;

    ComingHomeLight(int value) {
        this.value = value;
    }

    /**
     * Filled by the static block after every constant exists. Enum constructors cannot touch
     * static fields, so the map is not filled there.
     */
    private final static Map<Integer, ComingHomeLight> map = new HashMap<>();

    static {
        for (ComingHomeLight comingHomeLight : ComingHomeLight.values()) {
            map.put(comingHomeLight.value, comingHomeLight);
        }
    }

    public static String allowedValues() {
        String s = "";
        for (int i = 0; i < ComingHomeLight.values().length; i++) {
            s += "'" + values()[i] + "'" + (i != ComingHomeLight.values().length - 1 ? "," : "");
        }
        return s;
    }

    /**
     * Looks up the raw number; any number other than 0 to 3, for example 4, yields null.
     */
    public static ComingHomeLight valueOf(int comingHomeLight) {
        return map.get(comingHomeLight);
    }

    public int getValue() {
        return (int) value;
    }

}
