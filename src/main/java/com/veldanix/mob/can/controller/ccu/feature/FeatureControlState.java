/*
 * Four-state enum for most feature fields of the feature control message: 0 not enabled, 1
 * enabled, 2 enabled in demo mode, 3 reserved, with a code-to-constant map built when the class
 * loads.
 */
package com.veldanix.mob.can.controller.ccu.feature;

import java.util.HashMap;
import java.util.Map;

public enum FeatureControlState {
    NOT_ENABLED(0),
    ENABLED(1),
    ENABLED_DEMO(2),
    RESERVED(3);

    private final Integer value;
    private static final Map<Integer, FeatureControlState> map = new HashMap<>();

    FeatureControlState(int value) {
        this.value = value;
    }

    static {
        for (FeatureControlState featureControlState : FeatureControlState.values()) {
            map.put(featureControlState.value, featureControlState);
        }
    }

    /**
     * Only codes 0 to 3 are mapped; other codes return null.
     */
    public static FeatureControlState valueOf(int featureControlState) {
        return map.get(featureControlState);
    }

    public int getValue() {
        return value;
    }

    /**
     * The output is the quoted names in declaration order joined by commas, starting
     * 'NOT_ENABLED','ENABLED'.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < FeatureControlState.values().length; i++) {
            result += "'" + FeatureControlState.values()[i] + "'" + ((i == (FeatureControlState.values().length - 1)) ? "" : ",");
        }
        return result;
    }
}
