/*
 * Converts between bytes and binary megabytes of 1,048,576 bytes.
 */
package com.veldanix.bikeapp.util;

public final class ByteSizeUtils {
    private static final int BYTES_PER_MEGABYTE = 1048576;

    public static final int bytesToMegabytes(int bytes) {
        // Integer division truncates, so 1,048,575 gives 0.
        return bytes / BYTES_PER_MEGABYTE;
    }

    public static final int megabytesToBytes(int megabytes) {
        // Inputs of 2048 or more overflow int.
        return megabytes * BYTES_PER_MEGABYTE;
    }
}
