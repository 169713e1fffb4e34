/*
 * Extends DataInputStream with package-private readers that widen unsigned big-endian values into
 * the next larger signed type. Each throws EOFException at end of input, as its DataInputStream
 * counterpart does.
 */
package com.veldanix.mob.tracklog.packets;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public class UnsignedDataInputStream extends DataInputStream {
    public UnsignedDataInputStream(@NotNull InputStream in) {
        super(in);
    }

    short unsignedByteToShort() throws IOException {
        // For example, byte 0xF0 yields 240 instead of -16.
        return (short) (readByte() & 0xFF);
    }

    long unsignedIntToLong() throws IOException {
        return Integer.toUnsignedLong(readInt());
    }

    int unsignedShortToInt() throws IOException {
        // 0xFFFF yields 65535, just as unsignedIntToLong turns 0xFFFFFFFF into 4294967295.
        return (readShort() & 0xFFFF);
    }
}
