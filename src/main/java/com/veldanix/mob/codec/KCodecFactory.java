package com.veldanix.mob.codec;

import com.veldanix.mob.codec.crle.CRleKCodec;
import com.veldanix.mob.codec.jpeg.JpegCodec;

/**
 * Creates a new codec of the given type.
 */
public class KCodecFactory {
    public KCodec create(KCodecType type) {
        switch (type) {
            case CYPRESS_TRAVEO_RLE_CODEC:
                return new CRleKCodec();
            case JPEG_CODEC:
                return new JpegCodec();
            default:
                throw new IllegalArgumentException("unknown codec type " + type);
        }
    }
}
