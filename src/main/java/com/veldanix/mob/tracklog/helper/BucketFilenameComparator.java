package com.veldanix.mob.tracklog.helper;

import java.io.File;
import java.util.Comparator;

/**
 * Orders bucket files ("<number>.<extension>") by their number.
 */
public class BucketFilenameComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        return Long.compare(number(a), number(b));
    }

    private static long number(File file) {
        String name = file.getName();
        int dot = name.indexOf('.');
        try {
            return Long.parseLong(dot < 0 ? name : name.substring(0, dot));
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
