/*
 * Decodes a stream with ImageIO and copies each pixel's packed ARGB int into a new KImage of the
 * same size. A stream ImageIO cannot decode becomes an IOException instead of a null image.
 */
package com.veldanix.mob.codec.imagereader.impl;

import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.IReader;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class IReaderImpl implements IReader {

    private KImage toKImage(BufferedImage bufferedImage) {
        KImage kImage = new KImage(bufferedImage.getWidth(), bufferedImage.getHeight());
        for (int x = 0; x < kImage.getWidth(); x++) {
            for (int y = 0; y < kImage.getHeight(); y++) {
                kImage.setPixel(bufferedImage.getRGB(x, y), x, y);
            }
        }
        return kImage;
    }

    @Override
    public KImage getImage(InputStream inputStream) throws IOException {
        BufferedImage image = ImageIO.read(inputStream);
        // ImageIO.read returns null when no registered reader recognises the data, so that case is
        // turned into an exception here.
        if (image == null) {
            throw new IOException("Unsupported or unreadable image format");
        }
        return toKImage(image);
    }
}
