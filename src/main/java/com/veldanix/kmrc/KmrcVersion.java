package com.veldanix.kmrc;

/**
 * Version of the KMRC core, shown in the shell prompt and reported by the base service.
 */
public final class KmrcVersion {

    private static final String VERSION = "1.0";

    private KmrcVersion() {
    }

    public static String get() {
        return VERSION;
    }
}
