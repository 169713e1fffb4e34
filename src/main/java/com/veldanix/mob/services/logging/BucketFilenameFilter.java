package com.veldanix.mob.services.logging;

import com.veldanix.mob.utils.MobsdkConfig;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the bucket files of a CCU: "<number>.<bucket extension>", e.g. "3.bucket".
 */
public class BucketFilenameFilter implements FilenameFilter {
    private static final String EXTENSION = "." + MobsdkConfig.get("mobsdk.BucketFilenameExtension");

    @Override
    public boolean accept(File dir, String name) {
        if (!name.endsWith(EXTENSION)) {
            return false;
        }
        String number = name.substring(0, name.length() - EXTENSION.length());
        return !number.isEmpty() && number.chars().allMatch(Character::isDigit);
    }
}
