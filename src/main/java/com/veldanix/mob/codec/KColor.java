package com.veldanix.mob.codec;

/**
 * One pixel colour as packed ARGB (8 bits per channel, alpha in the top byte, as
 * BufferedImage.getRGB gives it).
 */
public class KColor {
    private final int argb;

    public KColor(int argb) {
        this.argb = argb;
    }

    public KColor(int a, int r, int g, int b) {
        this(((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF));
    }

    /**
     * An opaque colour.
     */
    public KColor(int r, int g, int b) {
        this(255, r, g, b);
    }

    /**
     * The packed ARGB value.
     */
    public int get() {
        return argb;
    }

    public int getA() {
        return (argb >>> 24) & 0xFF;
    }

    public int getR() {
        return (argb >>> 16) & 0xFF;
    }

    public int getG() {
        return (argb >>> 8) & 0xFF;
    }

    public int getB() {
        return argb & 0xFF;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KColor && ((KColor) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }

    @Override
    public String toString() {
        return String.format("#%08X", argb);
    }
}
