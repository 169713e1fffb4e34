package com.veldanix.mob.codec;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;

/**
 * An image codec: decodes encoded data into a KImage, encodes a KImage and hands out the last
 * encoding.
 */
public interface KCodec {
    KImage decode(byte[] encodedData) throws IOException;

    KImage decode(File file) throws IOException;

    void encode(@NotNull KImage image) throws IOException;

    /**
     * The result of the latest encode.
     */
    byte[] serializeEncoded() throws IOException;

    /**
     * Fixes the colour palette the next encodings use (codecs without palette refuse).
     */
    void setEncodingColorPalette(long[] palette) throws IOException;
}
