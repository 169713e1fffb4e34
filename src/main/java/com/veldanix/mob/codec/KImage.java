package com.veldanix.mob.codec;

import java.nio.ByteBuffer;

/**
 * A bitmap of packed ARGB pixels, row by row (pixel index = y * width + x).
 */
public class KImage implements Cloneable {
    private final int width;
    private final int height;
    private final int[] pixels;

    public KImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    /**
     * From RGBA bytes, 4 per pixel, row by row (as Android's ARGB_8888 bitmaps copy them out).
     */
    public KImage(int width, int height, byte[] rgba) {
        this(width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (rgba[4 * i + 3] & 0xFF) << 24 | (rgba[4 * i] & 0xFF) << 16 | (rgba[4 * i + 1] & 0xFF) << 8 | (rgba[4 * i + 2] & 0xFF);
        }
    }

    /**
     * The pixels as RGBA bytes, 4 per pixel, row by row.
     */
    public byte[] getRgbaColorBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(pixels.length * 4);
        for (int pixel : pixels) {
            buffer.put((byte) (pixel >>> 16)).put((byte) (pixel >>> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
        }
        return buffer.array();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The packed ARGB value of the pixel with this index.
     */
    public int get(int index) {
        return pixels[index];
    }

    /**
     * The alpha channel of the pixel with this index.
     */
    public int getA(int index) {
        return (pixels[index] >>> 24) & 0xFF;
    }

    public KColor getPixel(int x, int y) {
        return new KColor(pixels[y * width + x]);
    }

    public void setPixel(int argb, int x, int y) {
        pixels[y * width + x] = argb;
    }

    public void setPixel(KColor color, int x, int y) {
        setPixel(color.get(), x, y);
    }

    /**
     * Swaps the rows above line with the rows from line on: the image scrolls up by line rows.
     */
    public void swapBeforeLine(int line) {
        if (line <= 0 || line >= height) {
            return;
        }
        int[] rotated = new int[pixels.length];
        int split = line * width;
        System.arraycopy(pixels, split, rotated, 0, pixels.length - split);
        System.arraycopy(pixels, 0, rotated, pixels.length - split, split);
        System.arraycopy(rotated, 0, pixels, 0, pixels.length);
    }

    public void setKColor(int index, KColor color) {
        pixels[index] = color.get();
    }

    @Override
    public KImage clone() throws CloneNotSupportedException {
        KImage copy = new KImage(width, height);
        System.arraycopy(pixels, 0, copy.pixels, 0, pixels.length);
        return copy;
    }

    /**
     * The raw bitmap (".kmg"): width and height as 32-bit big-endian integers, then every pixel as
     * 32-bit ARGB.
     */
    public byte[] serialize() {
        ByteBuffer buffer = ByteBuffer.allocate(8 + pixels.length * 4);
        buffer.putInt(width).putInt(height);
        for (int pixel : pixels) {
            buffer.putInt(pixel);
        }
        return buffer.array();
    }
}
