/*
 * Reads and writes the 20-byte little-endian image header: total size, width, height, stride, bits
 * per pixel, flags, and a depth and bit offset per channel in alpha, blue, green, red index order.
 * parse rejects headers without the RLE flag bit. serialize writes the same fields in the same
 * order, keeping only the low 32 or 16 bits of the size and dimension fields.
 */
package com.veldanix.mob.codec.crle;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static com.veldanix.mob.codec.crle.Constants.*;

class Header {
    long size;
    int height;
    int width;
    int stride;
    final byte[] channelDepths = new byte[CRLE_CHANNELS];
    final byte[] channelOffsets = new byte[CRLE_CHANNELS];
    byte depth;
    byte flags;

    void parse(LittleEndianDataInputStream in) throws IOException {
        // Reads must follow the stored order: 4 + 2 + 2 + 2 + 1 + 1 + 4 + 4 = 20 bytes.
        size = in.readUInt();
        width = in.readUShort();
        height = in.readUShort();
        stride = in.readUShort();
        depth = in.readByte();
        flags = in.readByte();

        if ((flags & CRLE_FLAG_RLE) != CRLE_FLAG_RLE) {
            throw new IOException("Invalid image header flags value in stream");
        }

        if (in.read(channelDepths) != CRLE_CHANNELS) {
            throw new IOException("Unexpected End of Stream");
        }

        if (in.read(channelOffsets) != CRLE_CHANNELS) {
            throw new IOException("Unexpected End of Stream");
        }
    }

    byte[] serialize() {

        final ByteBuffer byteBuffer = ByteBuffer.allocate(CRLE_IMAGE_HEADER_SIZE);

        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        byteBuffer.putInt((int) (size & 0xFFFFFFFFL));
        byteBuffer.putShort((short) (width & 0xFFFF));
        byteBuffer.putShort((short) (height & 0xFFFF));
        byteBuffer.putShort((short) (stride & 0xFFFF));
        byteBuffer.put(depth);
        byteBuffer.put(flags);

        for (int index = 0; index < CRLE_CHANNELS; index++) {
            byteBuffer.put(channelDepths[index]);
        }

        for (int index = 0; index < CRLE_CHANNELS; index++) {
            byteBuffer.put(channelOffsets[index]);
        }

        return byteBuffer.array();
    }

    byte getFlags() {
        return flags;
    }
}
