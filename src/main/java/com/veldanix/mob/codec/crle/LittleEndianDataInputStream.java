/*
 * Adds unsigned little-endian reads to DataInputStream, whose own readShort and readInt use
 * big-endian order.
 */
package com.veldanix.mob.codec.crle;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LittleEndianDataInputStream extends DataInputStream {
    /**
     * Creates a DataInputStream that uses the specified
     * underlying InputStream.
     *
     * @param in the specified input stream
     */
    public LittleEndianDataInputStream(InputStream in) {
        super(in);
    }

    /**
     * Bytes 01 00 00 80 give 0x80000001, returned as a long so the value stays positive; fewer
     * than 4 bytes from one read call count as end of stream.
     */
    long readUInt() throws IOException {
        byte[] buff = new byte[4];

        if (this.read(buff) != 4) {
            throw new IOException("Unexpected End of Stream");
        }

        return (((buff[3] & 0xFF) << 24 |
                (buff[2] & 0xFF) << 16 |
                (buff[1] & 0xFF) << 8 |
                (buff[0]) & 0xFF) & 0xFFFFFFFFL);
    }

    int readUShort() throws IOException {
        byte[] buff = new byte[2];

        if (this.read(buff) != 2) {
            throw new IOException("Unexpected End of Stream");
        }

        return ((buff[1] & 0xFF) << 8 |
                (buff[0]) & 0xFF) & 0xFFFF;
    }
}
