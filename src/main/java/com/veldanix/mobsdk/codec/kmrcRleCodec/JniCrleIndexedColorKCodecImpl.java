package com.veldanix.mobsdk.codec.kmrcRleCodec;

import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.crle.CRleKCodec;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * KCodec that encodes KImages with the native indexed-color RLE codec.
 */
public class JniCrleIndexedColorKCodecImpl implements KCodec {
    /**
     * false without the native library (a JVM, Robolectric): encode then uses the Java CRLE codec
     * of mob. A missing library is an UnsatisfiedLinkError, not an Exception.
     */
    private static boolean nativeLoaded = false;

    static {
        try{
            System.loadLibrary("kmrc-crle-indexedcolor-codec");
            nativeLoaded = true;
        }catch (UnsatisfiedLinkError e){
            e.printStackTrace();
        }
    }

    private static final int COLOR_MAP_SIZE = 256;
    /**
     * Static, so once any instance has set the palette, every instance skips later palette calls.
     */
    private static boolean colorMapAlreadySet = false;
    private byte[] encoded;

    /**
     * Create an empty JniCrleIndexedColorKCodecImpl object.
     *
     * NB to fill it with an encoded KImage use encode(..) method.
     */
    public JniCrleIndexedColorKCodecImpl() {
        encoded = null;
    }

    @Override
    public KImage decode(byte[] bytes) throws IOException {
        //TODO: to be implemented
        throw new IOException( this.getClass().getSimpleName() + ".decode() not implemented");
    }

    @Override
    public KImage decode(File file) throws IOException {
        //TODO: to be implemented
        throw new IOException( this.getClass().getSimpleName() + ".decode() not implemented");
    }


    /**
     * Synchronized with serializeEncoded so a reader never sees a half-assigned result.
     */
    @Override
    public synchronized void encode(@NotNull KImage image) throws IOException {
        // On a null from native code, encoded stays null, so serializeEncoded also throws until a
        // later encode succeeds.
        encoded = nativeLoaded ? rleEncode(image.getWidth(),image.getHeight(),image.getRgbaColorBuffer()) : javaEncode(image);

        if(encoded == null){
            throw new IOException("Error while encoding KImage");
        }
    }

    @Override
    public synchronized byte[] serializeEncoded() throws IOException {
        if(encoded == null) {
            throw new IOException(this.getClass().getSimpleName() + ".serializeEncoded(): encode() must be called before serialize encoded");
        }

        // Returns the held array itself, so the caller sees the same bytes until the next encode.
        return encoded;
    }

    @Override
    public void setEncodingColorPalette(long[] colorMap) throws IOException {
        // Only the first accepted palette takes effect; later maps are ignored, even if they
        // differ.
        if(colorMapAlreadySet){
            return;
        }
        // Exactly 256 entries, each of them non-negative.
        if(colorMap.length!=COLOR_MAP_SIZE){
            throw new IOException("JniCrleIndexedColorKCodecImpl: invalid colormap size");
        }

        for(long c : colorMap){
            if(c<0){
                throw new IOException("JniCrleIndexedColorKCodecImpl: invalid colormap entry less than 0");
            }
        }


        // Nonzero means native code rejected the map; the flag stays false so a later call can try
        // again.
        int returnCode = nativeLoaded ? rleSetColorMap(colorMap) : 0;

        if(returnCode!=0){
            throw new IOException("JniCrleIndexedColorKCodecImpl: internal error");
        }
        colorMapAlreadySet=true;
    }

    private static byte[] javaEncode(KImage image) throws IOException {
        CRleKCodec codec = new CRleKCodec();
        codec.encode(image);
        return codec.serializeEncoded();
    }

    private native byte[] rleEncode(int imageW, int imageH, byte[] buffer);
    private native int rleSetColorMap(long[] buffer);
}
