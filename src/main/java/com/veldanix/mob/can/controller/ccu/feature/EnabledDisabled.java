/*
 * Two-state flag enum used for the SHC feature field: code 0 is DISABLED and 1 is ENABLED, with a
 * static map for looking up a constant from its code.
 */
package com.veldanix.mob.can.controller.ccu.feature;

import java.util.HashMap;
import java.util.Map;

public enum EnabledDisabled {
    DISABLED(0),
    ENABLED(1);

    private final Integer value;
    private static final Map<Integer, EnabledDisabled> map = new HashMap<>();

    EnabledDisabled(int value) {
        this.value = value;
    }

    static {
        for (EnabledDisabled enabledDisabled : EnabledDisabled.values()) {
            map.put(enabledDisabled.value, enabledDisabled);
        }
    }

    /**
     * Returns null for codes other than 0 and 1.
     */
    public static EnabledDisabled valueOf(int enabledDisabled) {
        return map.get(enabledDisabled);
    }

    public int getValue() {
        return value;
    }

    /**
     * Produces 'DISABLED','ENABLED' by quoting each name and adding a comma after every entry but
     * the last.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < EnabledDisabled.values().length; i++) {
            result += "'" + EnabledDisabled.values()[i] + "'" + ((i == (EnabledDisabled.values().length - 1)) ? "" : ",");
        }
        return result;
    }
}
