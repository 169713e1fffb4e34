/*
 * Reads and writes the 12-byte descriptor in front of a color map: entry count, mode, bits per
 * entry, and a depth and bit offset for each of the four channels, stored in alpha, blue, green,
 * red index order. parse rejects more than 256 entries or a mode other than CRLE_COLOR_MAP_MODE.
 * It also derives hasAlpha and isStandardEncoded, which ColorMap.parse uses to pick its decoding
 * path.
 */
package com.veldanix.mob.codec.crle;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static com.veldanix.mob.codec.crle.Constants.*;

class ColorMapHeader {
    ColorMapHeader() {
        hasAlpha = false;
        isStandardEncoded = false;
    }

    void parse(LittleEndianDataInputStream in) throws IOException {
        size = in.readUShort();

        if (size > CRLE_COLOR_MAP_SIZE) {
            throw new IOException("Invalid value for number of colors in stream: " + size);
        }

        mode = in.readByte();

        if (mode != CRLE_COLOR_MAP_MODE) {
            throw new IOException("Invalid value for color map mode in stream: " + mode);
        }

        depth = in.readByte();

        // Each channel array is filled with one read call, and a short count is treated as the end
        // of the stream.
        if (in.read(channelDepths) != CRLE_CHANNELS) {
            throw new IOException("Unexpected End of Stream");
        }

        if (in.read(channelOffsets) != CRLE_CHANNELS) {
            throw new IOException("Unexpected End of Stream");
        }

        hasAlpha = channelDepths[CRLE_CHANNEL_ALPHA] > 0;

        // 8 bits per channel: red at bit 0, green at 8, blue at 16, optional alpha at 24
        isStandardEncoded = channelDepths[CRLE_CHANNEL_RED] == 8
                && channelDepths[CRLE_CHANNEL_GREEN] == 8
                && channelDepths[CRLE_CHANNEL_BLUE] == 8
                && (channelDepths[CRLE_CHANNEL_ALPHA] == 0 || channelDepths[CRLE_CHANNEL_ALPHA] == 8)
                && channelOffsets[CRLE_CHANNEL_RED] == 0
                && channelOffsets[CRLE_CHANNEL_GREEN] == 8
                && channelOffsets[CRLE_CHANNEL_BLUE] == 16
                && (channelOffsets[CRLE_CHANNEL_ALPHA] == 0 || channelOffsets[CRLE_CHANNEL_ALPHA] == 24);
    }

    byte[] serialize() {
        final ByteBuffer byteBuffer = ByteBuffer.allocate(CRLE_COLORMAP_HEADER_SIZE);

        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // Field order matches parse: a 2-byte count, mode, depth, then four depths and four
        // offsets, giving 12 little-endian bytes.
        byteBuffer.putShort((short) (size & 0xFFFF));
        byteBuffer.put(mode);
        byteBuffer.put(depth);

        for (int index = 0; index < CRLE_CHANNELS; index++) {
            byteBuffer.put(channelDepths[index]);
        }

        for (int index = 0; index < CRLE_CHANNELS; index++) {
            byteBuffer.put(channelOffsets[index]);
        }

        return byteBuffer.array();

    }

    int size;
    byte mode;
    byte depth;
    final byte[] channelDepths = new byte[CRLE_CHANNELS];
    final byte[] channelOffsets = new byte[CRLE_CHANNELS];
    boolean hasAlpha;
    boolean isStandardEncoded;
}
