package com.veldanix.mob.services.media;

import com.google.gson.annotations.SerializedName;

public enum ContentID {

    @SerializedName("MapNavigation")
    MAP_NAVIGATION,

    @SerializedName("BrilabexFake")
    BRILABEX_FAKE,

    @SerializedName("Test")
    TEST;


    /**
     * Builds a list for messages, e.g. 'MAP_NAVIGATION','BRILABEX_FAKE','TEST'. These are the
     * constant names, not the serialized JSON names.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result += "'" + values()[i] + "'" + ((i != values().length - 1) ? "," : "");
        }
        return result;
    }

}
