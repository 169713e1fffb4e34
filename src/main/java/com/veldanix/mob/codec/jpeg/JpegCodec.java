/*
 * Encodes a KImage to JPEG bytes held in an internal buffer, and decodes image bytes or files back
 * into a KImage through IReaderImpl. encode must run before serializeEncoded, which hands out the
 * buffer's contents. Each encode clears the previous result, so one instance holds only its latest
 * encoding. Colour palettes are rejected.
 */
package com.veldanix.mob.codec.jpeg;

import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.impl.IReaderImpl;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.jetbrains.annotations.NotNull;

public class JpegCodec implements KCodec {
    private final ByteArrayOutputStream bos;
    public JpegCodec() {
        bos = new ByteArrayOutputStream();
    }

    @Override
    public KImage decode(byte[] encodedData) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(encodedData);
        KImage image = new IReaderImpl().getImage(bis);
        return image;
    }

    @Override
    public void encode(@NotNull KImage image) throws IOException {
        bos.reset();

        // TYPE_INT_RGB keeps only the low 24 bits of each pixel, so any alpha channel is dropped
        // before writing.
        BufferedImage bufferedImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < bufferedImage.getHeight(); y++) {
            for (int x = 0; x < bufferedImage.getWidth(); x++) {
                bufferedImage.setRGB(x, y, image.getPixel(x, y).get());
            }
        }

        ImageWriter imageWriter = ImageIO.getImageWritersBySuffix("jpeg").next();
        ImageOutputStream ios = ImageIO.createImageOutputStream(bos);
        imageWriter.setOutput(ios);
        imageWriter.write(bufferedImage);
        // Closing the ImageOutputStream flushes the written JPEG into bos, and serializeEncoded
        // reads it from there.
        ios.close();
        imageWriter.dispose();
    }

    @Override
    public byte[] serializeEncoded() throws IOException {
        // An empty buffer means no encode has run since construction, so nothing is returned.
        if (bos.size()==0) {
            throw new IOException("JPEG not encoded");
        }
        return bos.toByteArray();
    }

    @Override
    public KImage decode(File file) throws IOException {
        InputStream fis = new FileInputStream(file);
        int len = (int)file.length();
        byte[] imgData = new byte[len];

        try {
            // The whole file must arrive in one read call; a short read is reported as an
            // IOException rather than decoding partial data.
            int readLen = fis.read(imgData);
            if (readLen!=len) {
                throw new IOException("could not read entire jpeg file");
            }
        } finally {
            fis.close();
        }

        return decode(imgData);
    }

    @Override
    public void setEncodingColorPalette(long[] lut) throws IOException {
        throw new IOException("setEncodingColorPalette() not supported in JpegCodec");
    }
}
