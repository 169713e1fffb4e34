package com.brilabex.sdk.utils;

/**
 * Comparison of floating point values within a tolerance.
 */
public class CompareUtils {

    public static boolean compareDouble(double a, double b, double delta) {
        return Math.abs(a - b) <= delta;
    }

    public static boolean compareFloat(float a, float b, float delta) {
        return Math.abs(a - b) <= delta;
    }
}
