/*
 * Maps a switch's two states, released as 0 and pressed as 1, to and from their integer codes
 * using a static lookup table.
 */
package com.veldanix.mob.can.controller.dash.drvsens;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public enum SwitchEvent {
    RELEASED(0),
    PRESSED(1);

    /**
     * valueOf(int) reads this table, so any code other than 0 or 1 yields null.
     */
    private final static Map<Integer, SwitchEvent> map = new HashMap<>();

    static {
        for (SwitchEvent switchEvent: SwitchEvent.values()) {
            map.put(switchEvent.value, switchEvent);
        }
    }


    @NotNull
    public static String allowedValues() {
        String s = "";
        for (int i = 0; i < SwitchEvent.values().length; i++) {
            // For two constants the loop produces 'RELEASED','PRESSED', with the comma only
            // between entries.
            s += "'" + SwitchEvent.values()[i] + "'" + (i != SwitchEvent.values().length - 1 ? "," : "");
        }
        return s;
    }

    public static SwitchEvent valueOf(int pageType) {
        return map.get(pageType);
    }

    private final Integer value;

    SwitchEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
