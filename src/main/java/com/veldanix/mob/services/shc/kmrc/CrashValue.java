/*
 * Crash severity with an explicit integer code that getValue returns, so reordering the constants
 * does not change the codes.
 */
package com.veldanix.mob.services.shc.kmrc;

public enum CrashValue {
    NONE(0),
    SEVERE(1),
    SLIGHT(2);

    private final int value;

    CrashValue(int value) {
        this.value = value;
    }

    /**
     * Without a toString override, this yields 'NONE','SEVERE','SLIGHT'.
     */
    public static String allowedValues() {
        String ret = "";
        for (int i=0; i<values().length; i++) {
            ret += "'" + values()[i] + "'" + (i != values().length-1 ? ",":"");
        }
        return ret;
    }

    public int getValue() {
        return value;
    }

}
