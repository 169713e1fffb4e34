package com.veldanix.mob.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of mob, read once from the class path resource /config.properties. A Java system
 * property of the same name takes precedence, so a run can point e.g. mobsdk.DefaultBaseUrl at
 * another server.
 */
public final class MobsdkConfig {
    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = MobsdkConfig.class.getResourceAsStream("/config.properties")) {
            if (in != null) {
                PROPERTIES.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("can not read /config.properties: " + e.getMessage());
        }
    }

    private MobsdkConfig() {
    }

    /**
     * The value of key, or null when it is not set.
     */
    public static String get(String key) {
        return System.getProperty(key, PROPERTIES.getProperty(key));
    }
}
