/*
 * Builds the codec's header, optional color map and packet data from a KImage. encode scans the
 * pixels once to collect up to 256 distinct ARGB values and to detect any alpha below 255. If
 * every color fits, the image is written as 8-bit palette indexes; otherwise it is written as
 * packed 24- or 32-bit channel values. encodeImage converts each pixel to that value and groups
 * the values into run and raw packets of at most 128 entries. It uses packetClose and
 * imageBitfieldEncode to write counts and values into a word-ordered bit buffer.
 */
package com.veldanix.mob.codec.crle;

import com.veldanix.mob.codec.KColor;
import com.veldanix.mob.codec.KImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.veldanix.mob.codec.crle.Constants.*;

class Encoder {
    private final CRleKCodec cRleCodec;
    private final KImage kImage;

    public Encoder(CRleKCodec cRleCodec, KImage kImage) {
        this.cRleCodec = cRleCodec;
        this.kImage = kImage;
    }

    /**
     * Lays out the palette in the standard byte-group form (8-bit R, G, B at bit offsets 0, 8 and
     * 16, plus alpha at 24 when transparent), which is the form ColorMap.serialize writes; the
     * palette order defines the indexes used in the packet data.
     */
    private void encodeColorMap(boolean transparency,
                                List<KColor> colorMap) {
        cRleCodec.colorMap = new ColorMap();
        cRleCodec.colorMap.colorMapHeader = new ColorMapHeader();
        // encode header
        cRleCodec.colorMap.colorMapHeader.size = colorMap.size();
        cRleCodec.colorMap.colorMapHeader.mode = (byte) 1;
        cRleCodec.colorMap.colorMapHeader.depth = (byte) (transparency ? 32 : 24);

        // rgba channel depth
        cRleCodec.colorMap.colorMapHeader.channelDepths[CRLE_CHANNEL_RED] = (byte) 8;
        cRleCodec.colorMap.colorMapHeader.channelDepths[CRLE_CHANNEL_GREEN] = (byte) 8;
        cRleCodec.colorMap.colorMapHeader.channelDepths[CRLE_CHANNEL_BLUE] = (byte) 8;
        cRleCodec.colorMap.colorMapHeader.channelDepths[CRLE_CHANNEL_ALPHA] = (byte) (transparency ? 8
                : 0);

        // rgba channel offset
        cRleCodec.colorMap.colorMapHeader.channelOffsets[CRLE_CHANNEL_RED] = (byte) 0;
        cRleCodec.colorMap.colorMapHeader.channelOffsets[CRLE_CHANNEL_GREEN] = (byte) 8;
        cRleCodec.colorMap.colorMapHeader.channelOffsets[CRLE_CHANNEL_BLUE] = (byte) 16;
        cRleCodec.colorMap.colorMapHeader.channelOffsets[CRLE_CHANNEL_ALPHA] = (byte) (transparency ? 24
                : 0);

        // copy the palette into the color map
        cRleCodec.colorMap.map = new KColor[cRleCodec.colorMap.colorMapHeader.size];
        for (int cIndex = 0; cIndex < colorMap.size(); cIndex++) {
            cRleCodec.colorMap.map[cIndex] = colorMap.get(cIndex);
        }
    }

    /**
     * Indexed images get depth 8 and the INDEXED and RLE flags; direct images get 24 or 32 bits
     * with red at bit 0, green at 8, blue at 16 and alpha at 24 when transparency is present.
     */
    private void encodeHeader(boolean colorMapped,
                              boolean transparency, int width, int height) {
        cRleCodec.header = new Header();
        cRleCodec.header.size = 0; // data to write will be known after image
        // encode
        cRleCodec.header.width = width;
        cRleCodec.header.height = height;
        cRleCodec.header.stride = (0);

        if (colorMapped) {
            cRleCodec.header.depth = 8;
            cRleCodec.header.flags = (byte) (CRLE_FLAG_INDEXED | CRLE_FLAG_RLE);
            cRleCodec.header.channelDepths[CRLE_CHANNEL_ALPHA] = (byte) 0;
            cRleCodec.header.channelDepths[CRLE_CHANNEL_RED] = (byte) 8;
            cRleCodec.header.channelDepths[CRLE_CHANNEL_GREEN] = (byte) 0;
            cRleCodec.header.channelDepths[CRLE_CHANNEL_BLUE] = (byte) 0;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_ALPHA] = (byte) 0;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_RED] = (byte) 0;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_GREEN] = (byte) 0;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_BLUE] = (byte) 0;
        } else {
            cRleCodec.header.depth = (byte) (transparency ? 32 : 24);
            cRleCodec.header.flags = CRLE_FLAG_RLE;
            cRleCodec.header.channelDepths[CRLE_CHANNEL_ALPHA] = (byte) (transparency ? 8
                    : 0);
            cRleCodec.header.channelDepths[CRLE_CHANNEL_RED] = (byte) 8;
            cRleCodec.header.channelDepths[CRLE_CHANNEL_GREEN] = (byte) 8;
            cRleCodec.header.channelDepths[CRLE_CHANNEL_BLUE] = (byte) 8;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_ALPHA] = (byte) (transparency ? 24
                    : 0);
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_RED] = (byte) 0;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_GREEN] = (byte) 8;
            cRleCodec.header.channelOffsets[CRLE_CHANNEL_BLUE] = (byte) 16;
        }
    }

    /**
     * Works as a small state machine: pout counts entries in the open packet, packetState is its
     * type, and pixelState and indexState hold the two previous values, older first. Three equal
     * values in a row turn the open packet into a run, and any change closes an open run and
     * appends to a raw packet.
     */
    private byte[] encodeImage(HashMap<Integer, Integer> colorMap)
            throws IOException {
        final int pixels = cRleCodec.header.width * cRleCodec.header.height;
        int bitstream = 0;
        // Because both previous values start at 0, an image whose first value is 0 opens a run at
        // the first pixel; if the next value differs, that run closes with a single entry.
        int pout, packetState, pixelState, indexState;

        pout = packetState = 0;
        pixelState = indexState = 0;
        // room for up to 32 bits per pixel plus the packet headers
        byte bitfield[] = new byte[pixels * 4 + ((pixels / MAX_PACKET_SIZE + 1) << 2)];

        // for each pixel
        for (int index = 0; index < pixels; index++) {
            // get color index
            final int indexNew = imageColorEncode(new KColor(kImage.get(index)),
                    cRleCodec.header, colorMap);

            // check count for max range
            if (pout >= MAX_PACKET_SIZE) {
                // A full packet of 128 entries is closed with its current type, and a new packet
                // of the same type starts at pout 0.
                bitstream = packetClose(packetState, pout, cRleCodec.header.depth,
                        bitstream, bitfield);
                pout = 0;
            }

            // does new index equal current indices
            if ((indexNew == indexState) && (indexNew == pixelState)) {
                // we start a repetition packet
                if (packetState != CRLE_PACKET_RLE) {
                    // close the raw packet if there are more than two entries
                    if (pout > 2) {
                        // The last two raw entries equal the new value, so they move into the run:
                        // raw A B C C followed by C closes with 2 entries (A, B), and the run
                        // starts at pout 2.
                        pout -= 2;
                        bitstream = packetClose(CRLE_PACKET_RAW, pout,
                                cRleCodec.header.depth, bitstream, bitfield);
                        pout = 2;
                    }
                    // set new packet type to repetition
                    packetState = CRLE_PACKET_RLE;
                }
                // repetition packet already and new index so we add it
                if (pout <= 2) {
                    // Only the first value of a run is stored, in the slot after its count; later
                    // matches just raise pout. After a 128-entry split pout restarts at 0, so the
                    // value is written again for the new run.
                    imageBitfieldEncode(indexNew, bitstream
                            + CRLE_REPETITION_COUNT_SIZE, cRleCodec.header.depth,
                            bitfield);
                }
            } else {
                // now close the last packet and start a new one
                if (packetState != CRLE_PACKET_RAW) {
                    // close a repetition packet
                    if (pout > 0) {
                        // A run is closed before a raw entry is appended; with pout 0 after a
                        // 128-entry split there is nothing to close.
                        bitstream = packetClose(CRLE_PACKET_RLE, pout,
                                cRleCodec.header.depth, bitstream, bitfield);
                        pout = 0;
                    }
                    // set new packet type as raw packet
                    packetState = CRLE_PACKET_RAW;
                }
                // a raw packet so we add the new index
                imageBitfieldEncode(indexNew, bitstream
                                + CRLE_REPETITION_COUNT_SIZE + (pout * cRleCodec.header.depth),
                        cRleCodec.header.depth, bitfield);
            }
            // Don't forget to update the variables.
            pixelState = indexState;
            indexState = indexNew;
            pout += 1;
        }
        if (pout > 0) {
            bitstream = packetClose(packetState, pout, cRleCodec.header.depth,
                    bitstream, bitfield);
        }
        // Trims the buffer to the whole 32-bit words that cover the bits written: 40 bits become 2
        // words, so 8 bytes.
        return Arrays.copyOf(bitfield, ((bitstream + 31) >> 5) << 2);
    }

    /**
     * Writes the low size bits of the value at the given bit offset, most significant first, in
     * the same word-ordered byte layout the decoder reads. Each byte's target bits are cleared
     * before being set, so rewriting a slot replaces its old bits.
     */
    private void imageBitfieldEncode(int bitfield, int encodedOffset, int size,
                                     byte[] encodedImageData) {
        int bits, shift;
        while (size > 0) {
            shift = (8 - (encodedOffset & 7));
            bits = (Math.min(shift, size));
            size -= bits;
            shift -= bits;
            encodedImageData[((encodedOffset >> 5) * 4)
                    + (3 - ((encodedOffset & 31) >> 3))] &= ~((((1 << bits) - 1) << shift));
            encodedImageData[((encodedOffset >> 5) * 4)
                    + (3 - ((encodedOffset & 31) >> 3))] |= ((((1 << (shift + bits)) - 1) & ((bitfield >> (size)) << shift)));
            encodedOffset += (bits);
        }
    }

    /**
     * Indexed images map the pixel's ARGB int to its palette position and fail for any color not
     * in the palette.
     */
    private int imageColorEncode(KColor imagePixel, Header header,
                                 HashMap<Integer, Integer> paletteMap) throws IOException {
        if ((header.getFlags() & CRLE_FLAG_INDEXED) == CRLE_FLAG_INDEXED) {
            Integer index = paletteMap.get(imagePixel.get());
            if (index != null) {
                return index;
            }

            throw new IOException("No color index matches in color map");
        } else {
            final double alphaScale = 255.0 / ((1 << header.channelDepths[CRLE_CHANNEL_ALPHA]) - 1);
            final double redScale = 255.0 / ((1 << header.channelDepths[CRLE_CHANNEL_RED]) - 1);
            final double greenScale = 255.0 / ((1 << header.channelDepths[CRLE_CHANNEL_GREEN]) - 1);
            final double blueScale = 255.0 / ((1 << header.channelDepths[CRLE_CHANNEL_BLUE]) - 1);

            // Each channel is divided by 255 / (2^d - 1) and rounded, which keeps 8-bit channels
            // unchanged; with alpha depth 0 the divisor is infinite, so alpha becomes 0 and adds
            // no bits.
            final int alpha = DoubleToInt(imagePixel.getA() / alphaScale);
            final int red = DoubleToInt(imagePixel.getR() / redScale);
            final int green = DoubleToInt(imagePixel.getG() / greenScale);
            final int blue = DoubleToInt(imagePixel.getB() / blueScale);

            return ((alpha << header.channelOffsets[CRLE_CHANNEL_ALPHA]) |
                    (red << header.channelOffsets[CRLE_CHANNEL_RED]) |
                    (green << header.channelOffsets[CRLE_CHANNEL_GREEN]) |
                    (blue << header.channelOffsets[CRLE_CHANNEL_BLUE]));

        }
    }

    /**
     * Writes the 8-bit count (entries - 1, with the high bit set for a run) at the packet start
     * and returns the bit offset of the next packet. That offset is 8 + depth for a run and 8 +
     * entries * depth for raw; e.g. 5 raw 8-bit entries take 48 bits.
     */
    private int packetClose(int packetType, int entries, int imageDepth,
                            int encodedOffset, byte[] encodedImageData) {

        if (packetType == CRLE_PACKET_RLE) {
            imageBitfieldEncode(
                    entries - 1 | CRLE_PACKET_RLE,
                    encodedOffset,
                    CRLE_REPETITION_COUNT_SIZE,
                    encodedImageData);
            encodedOffset += imageDepth
                    + CRLE_REPETITION_COUNT_SIZE;
        } else {
            imageBitfieldEncode(
                    entries - 1 | CRLE_PACKET_RAW,
                    encodedOffset,
                    CRLE_REPETITION_COUNT_SIZE,
                    encodedImageData);
            encodedOffset += CRLE_REPETITION_COUNT_SIZE
                    + (entries * imageDepth);
        }
        return encodedOffset;
    }

    void encode() throws IOException {
        // initialize color map encoding
        final HashMap<Integer, Integer> colorMap = new HashMap<>();
        List<KColor> palette = new ArrayList<>();
        boolean colorMapped = false, transparency = false;

        final int pixels = kImage.getWidth() * kImage.getHeight();

        // parse input, test if color mapping can be applied for this image
        int pixel = 0;
        for (; pixel < pixels; pixel++) {
            if (!transparency && (kImage.getA(pixel) != 255)) {
                transparency = true;
            }

            if (!colorMap.containsKey(kImage.get(pixel))) {
                final int index = colorMap.size();
                // A 257th distinct color stops the scan, leaving pixel below pixels so the image
                // is not color mapped.
                if (index >= CRLE_COLOR_MAP_SIZE) {
                    break;
                }
                colorMap.put(kImage.get(pixel), index);
                palette.add(new KColor(kImage.get(pixel)));
            }
        }

        // all pixel colors fit into the color map
        if (pixel >= pixels) {
            colorMapped = true;

        }

        // keep looking for transparency in the pixels left unscanned
        for (int p = pixel; !transparency && p < pixels; p++) {
            transparency = kImage.getA(p) != 255;
        }

        // encode header
        encodeHeader(colorMapped, transparency, kImage.getWidth(), kImage.getHeight());

        // encode the color map if colorMapped apply for this image
        if (colorMapped) {
            encodeColorMap(transparency, palette);
        }

        // perform image color encoding
        cRleCodec.rleColorData = encodeImage(colorMap);
    }

    /**
     * Rounds non-negative values half up; e.g. 127.5 becomes 128.
     */
    private int DoubleToInt(double dval) {
        return (int) (dval + 0.5);
    }
}
