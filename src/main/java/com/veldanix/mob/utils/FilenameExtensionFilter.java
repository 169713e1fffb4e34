/*
 * Accepts only names with exactly one dot, a non-empty part before it and the given extension
 * after it, compared case-sensitively; e.g. for "txt", a.txt passes but a.b.txt and .txt do not.
 */
package com.veldanix.mob.utils;

import java.io.File;
import java.io.FilenameFilter;

import org.jetbrains.annotations.NotNull;

/**
 * FilenameExtension filter, used to filter only files that matches *.extension
 */
public class FilenameExtensionFilter implements FilenameFilter {

    private final String extension;

    public FilenameExtensionFilter(String extension) {
        this.extension = extension;
    }

    @Override
    public boolean accept(@NotNull File dir, @NotNull String fileName) {

        if (fileName.isEmpty())
            return false;

        String[] name = fileName.split("\\.");
        return (name.length == 2 && !name[0].isEmpty() && name[1].equals(extension));

    }
}
