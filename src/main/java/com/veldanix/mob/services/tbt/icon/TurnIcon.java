package com.veldanix.mob.services.tbt.icon;

/**
 * The turn icons of the dashboard; UNKNOWN is the empty icon.
 */
public enum TurnIcon {
    UNKNOWN,
    GO_STRAIGHT,
    UTURN_RIGHT,
    UTURN_LEFT,
    KEEP_RIGHT,
    LIGHT_RIGHT,
    QUITE_RIGHT,
    HEAVY_RIGHT,
    KEEP_MIDDLE,
    KEEP_LEFT,
    LIGHT_LEFT,
    QUITE_LEFT,
    HEAVY_LEFT,
    ENTER_HIGHWAY_RIGHT_LANE,
    ENTER_HIGHWAY_LEFT_LANE,
    LEAVE_HIGHWAY_RIGHT_LANE,
    LEAVE_HIGHWAY_LEFT_LANE,
    HIGHWAY_KEEP_RIGHT,
    HIGHWAY_KEEP_LEFT,
    TARGET_REACHED;

    /**
     * Lists every constant but UNKNOWN, quoted and comma-separated.
     */
    public static String allowedValues() {
        String ret = "";
        for (int i = 1; i < values().length; ++i)
            ret += "'" + values()[i] + "'" + (i == values().length - 1 ? "" : ",");
        return ret;
    }
}
