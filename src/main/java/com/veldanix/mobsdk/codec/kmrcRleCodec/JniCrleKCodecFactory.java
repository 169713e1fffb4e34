/*
 * Picks a codec by type: the indexed-color RLE codec for CYPRESS_TRAVEO_RLE_CODEC, the Android
 * JPEG codec for JPEG_CODEC, and whatever the base factory builds for any other type.
 */
package com.veldanix.mobsdk.codec.kmrcRleCodec;

import com.veldanix.mob.codec.KCodec;
import com.veldanix.mob.codec.KCodecFactory;
import com.veldanix.mob.codec.KCodecType;
import com.veldanix.mobsdk.codec.jpeg.JpegAndroidCodec;

public class JniCrleKCodecFactory extends KCodecFactory {
    @Override
    public KCodec create(KCodecType codecType) {
        // equals is called on codecType, so a null type throws NullPointerException.
        if(codecType.equals(KCodecType.CYPRESS_TRAVEO_RLE_CODEC))
            return new JniCrleIndexedColorKCodecImpl();
        else if (codecType.equals(KCodecType.JPEG_CODEC))
            return new JpegAndroidCodec();
        else
            return super.create(codecType);
    }

}
