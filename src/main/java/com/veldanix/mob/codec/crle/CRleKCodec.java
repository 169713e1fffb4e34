/*
 * Bridges the KCodec interface to the packed run-length format. decode parses bytes into a Header,
 * an optional ColorMap and the packet data, then rebuilds a KImage. encode fills the same three
 * fields from a KImage, and serializeEncoded writes them back out as header, color map and packet
 * data. The Decoder and Encoder read and write these package-visible fields directly, so
 * serializeEncoded needs a prior encode or decode to have set header and rleColorData.
 */
package com.veldanix.mob.codec.crle;

import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import static com.veldanix.mob.codec.crle.Constants.*;

public class CRleKCodec implements KCodec {
    byte[] rleColorData;
    Header header;
    ColorMap colorMap;

    public CRleKCodec() {
        header = null;
        colorMap = null;
        rleColorData = null;
    }

    @Override
    public KImage decode(byte[] content) throws IOException {
        return new Decoder(this, content).decode();
    }

    @Override
    public void setEncodingColorPalette(long[] palette) {
        // Does nothing.
    }

    @Override
    public void encode(@NotNull KImage image) throws IOException {
        // clear all data
        header = null;
        colorMap = null;
        rleColorData = null;
        // encode
        new Encoder(this, image).encode();
    }

    @Override
    public byte[] serializeEncoded() throws IOException {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        if (colorMap != null) {
            final byte[] c_map = colorMap.serialize();
            // The total byte size goes into the header before it is serialized; e.g. a 24-byte
            // padded color map and 40 bytes of packets give 20 + 24 + 40 = 84.
            header.size = CRLE_IMAGE_HEADER_SIZE + c_map.length + rleColorData.length;
            buffer.write(header.serialize());
            buffer.write(c_map);
        } else {
            header.size = CRLE_IMAGE_HEADER_SIZE + rleColorData.length;
            buffer.write(header.serialize());
        }

        buffer.write(rleColorData);

        return buffer.toByteArray();
    }

    @Override
    public KImage decode(File file) throws IOException {
        InputStream fs = new FileInputStream(file);
        int fileSize = (int) file.length();
        byte[] buffer = new byte[fileSize];
        try {
            // The whole file is read with one read call, and any shorter count is reported as a
            // failed read.
            if (fs.read(buffer) == fileSize) {
                fs.close();
            } else {
                throw new IOException("could not read entire clre file");
            }
        } finally {
            fs.close();
        }

        return decode(buffer);
    }

}
