package com.veldanix.mobsdk.codec.helper;

import android.graphics.Bitmap;

import com.veldanix.mob.codec.KImage;

import java.nio.ByteBuffer;

public class ToKimage {
    public static KImage create(Bitmap obj){
        // Capacity is rowBytes × height, e.g. 400 × 50 = 20000 bytes for a 100×50 ARGB_8888
        // bitmap.
        ByteBuffer byteBuffer = ByteBuffer.allocate(obj.getRowBytes() * obj.getHeight());
        obj.copyPixelsToBuffer(byteBuffer);
        return new KImage(obj.getWidth(),obj.getHeight(),byteBuffer.array());
    }
}
