package com.veldanix.mob;

import com.veldanix.mob.utils.MobsdkConfig;

/**
 * The version of mob, as set in /config.properties (mobsdk.version).
 */
public final class MobVersion {
    private MobVersion() {
    }

    public static String get() {
        return MobsdkConfig.get("mobsdk.version");
    }
}
