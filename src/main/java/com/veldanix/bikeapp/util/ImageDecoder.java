/*
 * Turns a String-bytes pair into a String-Bitmap pair, either at natural size or scaled to a given
 * Size.
 */
package com.veldanix.bikeapp.util;

import android.graphics.Bitmap;
import android.util.Size;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface ImageDecoder {
    @NotNull
    Pair<String, Bitmap> decode(@NotNull Pair<String, byte[]> pair);

    @NotNull
    Pair<String, Bitmap> decodeScaled(@NotNull Pair<String, byte[]> pair, @NotNull Size size);
}
