/*
 * Copies a Bitmap's pixel bytes, in the bitmap's own pixel layout and row stride, into a new
 * KImage of the same width and height.
 */
package com.veldanix.mobsdk.codec.helper;

import android.graphics.Bitmap;

import com.veldanix.mob.codec.KImage;

import java.nio.ByteBuffer;

public class ToKimage {
    public static KImage create(Bitmap bitmap){
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(byteBuffer);
        return new KImage(bitmap.getWidth(),bitmap.getHeight(),byteBuffer.array());
    }
}
