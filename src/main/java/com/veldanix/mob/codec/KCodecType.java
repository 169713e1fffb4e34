package com.veldanix.mob.codec;

public enum KCodecType {
    CYPRESS_TRAVEO_RLE_CODEC,
    JPEG_CODEC;

    /**
     * Lists every constant quoted and comma-separated.
     */
    public static String allowedValues() {
        String result = "";
        for (int i = 0; i < values().length; i++) {
            result = result + "'" + values()[i] + "'" + (i != values().length - 1 ? "," : "");
        }
        return result;
    }
}
