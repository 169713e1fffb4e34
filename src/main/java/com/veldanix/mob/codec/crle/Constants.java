/*
 * Shared values of the format: packet type bits, the byte sizes of the two headers, the 8-bit
 * packet count width, header flag bits and the indexes into per-channel arrays.
 */
package com.veldanix.mob.codec.crle;

final class Constants {
    static final int CRLE_PACKET_RAW = 0x00;
    static final int CRLE_PACKET_RLE = 0x80;
    static final int CRLE_COLOR_MAP_SIZE = 256;
    static final int CRLE_CHANNELS = 4;
    static final int CRLE_CHANNEL_ALPHA = 0;
    static final int CRLE_CHANNEL_BLUE = 1;
    static final int CRLE_CHANNEL_GREEN = 2;
    static final int CRLE_CHANNEL_RED = 3;
    static final int CRLE_IMAGE_HEADER_SIZE = 20;
    static final int CRLE_COLORMAP_HEADER_SIZE = 12;
    static final int CRLE_REPETITION_COUNT_SIZE = 8;
    static final byte CRLE_FLAG_INDEXED = 0x02;
    static final byte CRLE_FLAG_RLE = 0x01;
    static final byte CRLE_COLOR_MAP_MODE = 0x01;
    static final int MAX_PACKET_SIZE = 128;
}
