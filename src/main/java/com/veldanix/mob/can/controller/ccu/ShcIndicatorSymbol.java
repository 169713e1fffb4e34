/*
 * Translates the indicator symbol code in CCU status messages to and from a named constant: 0
 * hidden, 1 grey, 2 green, 3 reserved.
 */
package com.veldanix.mob.can.controller.ccu;

import java.util.HashMap;
import java.util.Map;

public enum ShcIndicatorSymbol {
    NOT_VISIBLE(0),
    GREY(1),
    GREEN(2),
    RESERVED(3);

    private final Integer value;
    private static final Map<Integer, ShcIndicatorSymbol> map = new HashMap<>();

    ShcIndicatorSymbol(int value) {
        this.value = value;
    }

    static {
        for (ShcIndicatorSymbol shcIndicatorSymbol : ShcIndicatorSymbol.values()) {
            map.put(shcIndicatorSymbol.value, shcIndicatorSymbol);
        }
    }

    /**
     * Looks the code up in the map built by the static block; any other code returns null.
     */
    public static ShcIndicatorSymbol valueOf(int shcIndicatorSymbol) {
        return map.get(shcIndicatorSymbol);
    }

    public int getValue() {
        return value;
    }

    /**
     * Joins every constant name in declaration order, quoted and comma separated, giving
     * 'NOT_VISIBLE','GREY','GREEN','RESERVED'.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < ShcIndicatorSymbol.values().length; i++) {
            result += "'" + ShcIndicatorSymbol.values()[i] + "'" + ((i == (ShcIndicatorSymbol.values().length - 1)) ? "" : ",");
        }
        return result;
    }
}
