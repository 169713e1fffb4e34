/*
 * Returns the native CRLE codec for CYPRESS_TRAVEO_RLE_CODEC and leaves every other codec type to
 * the base factory's create.
 */
package com.veldanix.mobsdk.codec

import com.veldanix.mob.codec.KCodec
import com.veldanix.mob.codec.KCodecFactory
import com.veldanix.mob.codec.KCodecType
import com.veldanix.mobsdk.codec.nativecrle.NativeCrleCodec

class AndroidKCodecFactory : KCodecFactory() {
    override fun create(codecType: KCodecType): KCodec {
        return when (codecType) {
            KCodecType.CYPRESS_TRAVEO_RLE_CODEC -> NativeCrleCodec()
            else -> super.create(codecType)
        }
    }
}
