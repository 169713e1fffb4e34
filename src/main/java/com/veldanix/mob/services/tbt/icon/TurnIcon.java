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
    TARGET_REACHED,
    // The navigation side's icons (util.tbt.TurnIconMapper): UNDEFINED for maneuvers without an icon of their own.
    UNDEFINED,
    START,
    END,
    FERRY,
    RAB_SECT_2_RH,
    RAB_SECT_4_RH,
    RAB_SECT_6_RH,
    RAB_SECT_8_RH,
    RAB_SECT_10_RH,
    RAB_SECT_12_RH,
    RAB_SECT_14_RH,
    RAB_SECT_16_RH,
    RAB_SECT_2_LH,
    RAB_SECT_4_LH,
    RAB_SECT_6_LH,
    RAB_SECT_8_LH,
    RAB_SECT_10_LH,
    RAB_SECT_12_LH,
    RAB_SECT_14_LH,
    RAB_SECT_16_LH;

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
