package com.veldanix.mob.services.ust;

/**
 * Which user settings group a UST get request asks for.
 */
public enum UstGetOption {
    All,
    FC_Params,
    IC_Params,
    LC_Params,
    TC_Param,
    MAP_Points;

    /**
     * Lists every constant quoted and comma-separated, e.g. "'All','FC_Params',…".
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result = result + "'" + values()[i] + "'" + (i != values().length - 1 ? "," : "");
        }
        return result;
    }
}
