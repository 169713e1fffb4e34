/*
 * Encodes a KImage as JPEG by packing its RGBA bytes into an ARGB_8888 Bitmap and compressing it
 * at quality 70 into a reused byte buffer, which serializeEncoded copies out. Each encode resets
 * the buffer first, so only the latest image is kept, and both decode methods return null.
 */
package com.veldanix.mobsdk.codec.jpeg;

import android.graphics.Bitmap;

import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class JpegAndroidCodec implements KCodec {

    private final ByteArrayOutputStream bos = new ByteArrayOutputStream();

    @Override
    public void encode(@NotNull KImage image) throws IOException {
        bos.reset();
        Bitmap bm = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        byte[] raw = image.getRgbaColorBuffer();
        int[] rawI = new int[raw.length / 4];

        long millisStartAt = System.currentTimeMillis();
        int i = 0;
        for (int k=0; k<rawI.length; k++) {
            // Moves alpha to the top byte to match Bitmap's ARGB int order: the bytes 0x11, 0x22,
            // 0x33, 0x44 (R, G, B, A) become 0x44112233.
            rawI[k] =  (raw[i]&0xFF) << 16 | (raw[i+1]&0xFF) << 8 | (raw[i+2]&0xFF) | (raw[i+3]&0xFF) <<24;
            i+=4;
        }

        bm.setPixels(rawI,0,bm.getWidth(),0,0,bm.getWidth(),bm.getHeight());
        bm.compress(Bitmap.CompressFormat.JPEG, 70, bos);
        System.out.println("Encoded "+ (System.currentTimeMillis()-millisStartAt));
    }

    @Override
    public KImage decode(File file) throws IOException {
        return null;
    }

    @Override
    public KImage decode(byte[] bytes) throws IOException {
        return null;
    }

    @Override
    public void setEncodingColorPalette(long[] colorMap) throws IOException {
    }

    @Override
    public byte[] serializeEncoded() throws IOException {
        return bos.toByteArray();
    }
}
