/*
 * Turns an encoded byte array into a KImage in one pass, storing what it parses in the owning
 * codec. decode reads the Header, checks the pixel depth and reads a ColorMap when the indexed
 * flag is set. It then takes every remaining byte as packet data and hands it to decodeImage,
 * which walks the packets and fills pixels in order. imageColorDecode turns each depth-bit value
 * into a color, either through the color map or by scaling packed channels to 8 bits.
 */
package com.veldanix.mob.codec.crle;

import com.veldanix.mob.codec.KColor;
import com.veldanix.mob.codec.KImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import static com.veldanix.mob.codec.crle.Constants.*;

class Decoder {

    private final CRleKCodec cRleCodec;
    private final byte[] encodedCRleImageData;

    Decoder(CRleKCodec cRleKCodec, byte[] encodedImage) {
        this.cRleCodec = cRleKCodec;
        this.encodedCRleImageData = encodedImage;
    }

    private void decodeImage(byte[] encodedImageData, KImage image)
            throws IOException {
        // The loop ends only once exactly width * height pixels are filled; a packet that would go
        // past that count is rejected.
        final int pixels = cRleCodec.header.width * cRleCodec.header.height;
        // the data is addressed in whole 32-bit words
        final int image_bitsize = (encodedImageData.length & ~3) << 3;
        int bitOffset = 0;

        for (int pixel = 0; pixel < pixels; ) {
            int color, shift;
            if (bitOffset + CRLE_REPETITION_COUNT_SIZE > image_bitsize) {
                throw new IOException(
                        "[decodeImage] Error: Failed to read repetition counter.");
            }

            // Each packet starts with an 8-bit count whose high bit marks a run and whose low 7
            // bits hold the pixel count minus one.
            final int packetRLE = imageBitfieldGet(encodedImageData, bitOffset,
                    CRLE_REPETITION_COUNT_SIZE);
            if ((packetRLE & CRLE_PACKET_RLE) == CRLE_PACKET_RLE) {
                shift = -(CRLE_PACKET_RLE - 1);
                if ((bitOffset + CRLE_REPETITION_COUNT_SIZE + cRleCodec.header.depth) > image_bitsize) {
                    throw new IOException(
                            "[decodeImage] Error: Failed to read run-length packet.");
                }

                // For a run, 0x82 gives 130 - 127 = 3 copies of the single color value that
                // follows the count.
                final int numPixel = packetRLE + shift;
                if ((pixel + numPixel) > pixels) {
                    throw new IOException(
                            "[decodeImage] Error: Inconsistancy. Expected/actual image size = "
                                    + pixels
                                    + "/"
                                    + (pixel + numPixel));
                }

                final KColor imagePixel = imageColorDecode(encodedImageData,
                        bitOffset + CRLE_REPETITION_COUNT_SIZE);
                // A run packet consumes only the count and one color, however many pixels it
                // covers.
                bitOffset += (cRleCodec.header.depth + CRLE_REPETITION_COUNT_SIZE);

                for (int index = 0; index < numPixel; index++) {
                    image.setKColor(pixel++, imagePixel);
                }
            } else {
                // A raw packet holds count + 1 separate color values of header depth bits each;
                // e.g. 0x04 is followed by 5 values.
                color = packetRLE + 1;
                if ((bitOffset + CRLE_REPETITION_COUNT_SIZE + (color * cRleCodec.header.depth)) > image_bitsize) {
                    throw new IOException(
                            "[decodeImage] Error: Failed to read raw packet.");
                }

                final int numPixel = color;

                if ((pixel + numPixel) > pixels) {
                    throw new IOException(
                            "[decodeImage] Error: Inconsistancy. Expected/actual image size ="
                                    + pixels
                                    + "/"
                                    + (pixel + numPixel));
                }

                bitOffset += CRLE_REPETITION_COUNT_SIZE;
                for (int index = 0; index < numPixel; index++, pixel++, bitOffset += cRleCodec.header.depth) {
                    image.setKColor(
                            pixel,
                            imageColorDecode(
                                    encodedImageData,
                                    bitOffset));
                }
            }
        }
    }

    /**
     * Reads size bits most significant first, where each 32-bit word keeps its first bits in its
     * last byte: bit offsets 0 to 7 are in byte 3, 8 to 15 in byte 2, and 32 to 39 in byte 7.
     */
    private int imageBitfieldGet(byte[] encodedImageData, int encodedOffset,
                                 int size) {
        int bits, shift;
        int result = (0);
        while (size > 0) {
            shift = (8 - (encodedOffset & 7));
            bits = (Math.min(shift, size));
            size -= bits;
            result += (((encodedImageData[((encodedOffset >> 5) * 4)
                    + (3 - ((encodedOffset & 31) >> 3))] & ((1 << shift) - 1)) >> (shift - bits)) << (size));
            encodedOffset += (bits);
        }
        return result;
    }

    private KColor imageColorDecode(byte[] encodedImageData, int encodedOffset)
            throws IOException {
        // Indexed images use the value as a color map position and reject anything past the map's
        // declared size or array length.
        if ((cRleCodec.header.getFlags() & CRLE_FLAG_INDEXED) == CRLE_FLAG_INDEXED) {
            final int index = imageBitfieldGet(encodedImageData,
                    encodedOffset, cRleCodec.header.depth);
            if (index < 0 || index >= cRleCodec.colorMap.colorMapHeader.size
                    || index >= cRleCodec.colorMap.map.length) {
                throw new IOException("Invalid color index in stream: " + index);
            }
            return cRleCodec.colorMap.map[index];
        } else {
            final int color = imageBitfieldGet(encodedImageData,
                    encodedOffset, cRleCodec.header.depth);

            // decode
            final double alphaScale = 255.0 / ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_ALPHA]) - 1);
            final double redScale = 255.0 / ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_RED]) - 1);
            final double greenScale = 255.0 / ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_GREEN]) - 1);
            final double blueScale = 255.0 / ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_BLUE]) - 1);

            final int alpha = (((color >> cRleCodec.header.channelOffsets[CRLE_CHANNEL_ALPHA])
                    & ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_ALPHA]) - 1)) & 0xFF);
            final int red = (((color >> cRleCodec.header.channelOffsets[CRLE_CHANNEL_RED])
                    & ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_RED]) - 1)) & 0xFF);
            final int green = (((color >> cRleCodec.header.channelOffsets[CRLE_CHANNEL_GREEN])
                    & ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_GREEN]) - 1)) & 0xFF);
            final int blue = (((color >> cRleCodec.header.channelOffsets[CRLE_CHANNEL_BLUE])
                    & ((1 << cRleCodec.header.channelDepths[CRLE_CHANNEL_BLUE]) - 1)) & 0xFF);

            // scale each channel back to 8 bits, rounded
            return new KColor(cRleCodec.header.channelDepths[CRLE_CHANNEL_ALPHA] == 0
                    ? 255 : (int) (alpha * alphaScale + 0.5),
                    (int) (red * redScale + 0.5),
                    (int) (green * greenScale + 0.5),
                    (int) (blue * blueScale + 0.5));
        }
    }

    KImage decode() throws IOException {

        final ByteArrayInputStream buffer = new ByteArrayInputStream(
                encodedCRleImageData);
        LittleEndianDataInputStream in = new LittleEndianDataInputStream(buffer);

        cRleCodec.header = new Header();
        cRleCodec.header.parse(in);

        // Depth must lie between 1 and 32 bits, the width one int value can hold.
        if (cRleCodec.header.depth < 1 || cRleCodec.header.depth > 32) {
            throw new IOException("Invalid pixel depth in stream: " + cRleCodec.header.depth);
        }

        final KImage image = new KImage(cRleCodec.header.width, cRleCodec.header.height);

        // test if it is color mapped
        if ((cRleCodec.header.getFlags() & CRLE_FLAG_INDEXED) == CRLE_FLAG_INDEXED) {
            cRleCodec.colorMap = new ColorMap();
            cRleCodec.colorMap.parse(in);
        }

        // read the run-length encoded image data

        int bufferSize = in.available();
        cRleCodec.rleColorData = new byte[bufferSize];

        if (in.read(cRleCodec.rleColorData) != bufferSize) {
            throw new IOException("Invalid image content in stream");
        }

        decodeImage(cRleCodec.rleColorData, image);
        return image;
    }

}
