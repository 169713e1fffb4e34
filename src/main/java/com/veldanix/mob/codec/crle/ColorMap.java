/*
 * Holds a palette of up to 256 KColor entries for indexed images and converts it to and from
 * bytes. parse reads a ColorMapHeader first. It then decodes each entry either from fixed R, G, B
 * (A) byte groups or, for other layouts, from bit fields placed by the header's per-channel depths
 * and offsets. serialize writes the byte-group layout behind the header and pads the result to a
 * 4-byte boundary.
 */
package com.veldanix.mob.codec.crle;

import com.veldanix.mob.codec.KColor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static com.veldanix.mob.codec.crle.Constants.*;

public class ColorMap {
    public ColorMap() {
        map = new KColor[CRLE_COLOR_MAP_SIZE];
    }

    /**
     * Reads size bits starting at a bit offset, most significant bit first within each byte, and
     * spans bytes as needed; e.g. offset 4 and size 8 take the low 4 bits of byte 0 as the high
     * nibble and the top 4 bits of byte 1 as the low nibble.
     */
    private int getColorMapBitfield(byte[] data, int offset, int size) {
        int bits, result = 0, shift;

        while (size > 0) {
            shift = 8 - (offset & 7);
            bits = Math.min(shift, size);
            size -= bits;
            result += ((data[(offset >> 3)] & ((1 << shift) - 1)) >> (shift - bits)) << size;
            offset += bits;
        }
        return result;
    }

    void parse(LittleEndianDataInputStream in) throws IOException {
        final int headerSize = 4;
        colorMapHeader = new ColorMapHeader();
        colorMapHeader.parse(in);
        final int pixel_bitsize = colorMapHeader.channelDepths[CRLE_CHANNEL_RED]
                + colorMapHeader.channelDepths[CRLE_CHANNEL_GREEN]
                + colorMapHeader.channelDepths[CRLE_CHANNEL_BLUE]
                + colorMapHeader.channelDepths[CRLE_CHANNEL_ALPHA];
        // Uses the sum of the channel depths per entry and rounds the byte count up to a multiple
        // of 4: 3 entries at 24 bits give 9 bytes, read as 12.
        final int mapSize = (colorMapHeader.size * pixel_bitsize / 8 + headerSize - 1)
                & ~(headerSize - 1);

        final byte[] content = new byte[mapSize];
        if (in.read(content) != mapSize) {
            throw new IOException("Invalid number of bytes in color map content");
        }

        // bytes per entry in a standard encoded map: R, G, B and optionally A
        final int stride = colorMapHeader.hasAlpha ? 4 : 3;

        for (int colorIndex = 0; colorIndex < colorMapHeader.size; colorIndex++) {
            if (colorMapHeader.isStandardEncoded) {
                final int a = colorMapHeader.hasAlpha ? ((int) content[colorIndex * stride + 3]) & 255 : 255;
                final int r = ((int) content[colorIndex * stride]) & 255;
                final int g = ((int) content[colorIndex * stride + 1]) & 255;
                final int b = ((int) content[colorIndex * stride + 2]) & 255;
                map[colorIndex] = new KColor(a, r, g, b);
            } else {
                // Each entry starts at colorIndex times the header depth in bits, and each channel
                // sits at its own bit offset within that entry; a missing alpha channel becomes
                // fully opaque.
                final int a = colorMapHeader.hasAlpha ? getColorMapBitfield(content,
                        colorIndex * colorMapHeader.depth
                                + colorMapHeader.channelOffsets[CRLE_CHANNEL_ALPHA],
                        colorMapHeader.channelDepths[CRLE_CHANNEL_ALPHA]) : 255;
                final int r = getColorMapBitfield(content,
                        colorIndex * colorMapHeader.depth
                                + colorMapHeader.channelOffsets[CRLE_CHANNEL_RED],
                        colorMapHeader.channelDepths[CRLE_CHANNEL_RED]);
                final int g = getColorMapBitfield(content,
                        colorIndex * colorMapHeader.depth
                                + colorMapHeader.channelOffsets[CRLE_CHANNEL_GREEN],
                        colorMapHeader.channelDepths[CRLE_CHANNEL_GREEN]);
                final int b = getColorMapBitfield(content,
                        colorIndex * colorMapHeader.depth
                                + colorMapHeader.channelOffsets[CRLE_CHANNEL_BLUE],
                        colorMapHeader.channelDepths[CRLE_CHANNEL_BLUE]);
                map[colorIndex] = new KColor(a, r, g, b);
            }
        }
    }

    /**
     * Requires colorMapHeader and at least size map entries; writes the 12-byte header, then R, G,
     * B and, when the alpha depth is non-zero, A for each entry.
     */
    byte[] serialize() throws IOException {
        final ByteArrayOutputStream cMapBuffer = new ByteArrayOutputStream();

        cMapBuffer.write(colorMapHeader.serialize());

        for (int c_index = 0; c_index < colorMapHeader.size; c_index++) {

            final KColor color = map[c_index];

            cMapBuffer.write(((byte) color.getR()));
            cMapBuffer.write(((byte) color.getG()));
            cMapBuffer.write(((byte) color.getB()));

            if (colorMapHeader.channelDepths[CRLE_CHANNEL_ALPHA] > 0) {
                cMapBuffer.write(((byte) color.getA()));
            }

        }
        int ms = cMapBuffer.size();
        // Pads the whole buffer, header included, to a multiple of 4: 12 + 3 * 3 = 21 bytes gets 3
        // zero bytes.
        final int padding = ((ms + 3) & ~3) - ms;

        for (int index = 0; index < padding; index++) {
            cMapBuffer.write(0);
        }

        return cMapBuffer.toByteArray();

    }

    ColorMapHeader colorMapHeader;
    KColor[] map;
}
