/*
 * Adapts the native CRLE encoder to the KCodec interface. Encode turns the KImage's RGBA buffer
 * into an ARGB_8888 bitmap and passes it to the encoder. The encoded bytes are then held until
 * serializeEncoded takes them. The color map and color width properties pass straight through to
 * the same encoder instance, so they apply to every later encode.
 */
package com.veldanix.mobsdk.codec.nativecrle

import android.graphics.Bitmap
import com.veldanix.mob.codec.KCodec
import com.veldanix.mob.codec.KImage
import java.io.File
import java.nio.ByteBuffer

class NativeCrleCodec : KCodec {

    private val _encoder = NativeCrleEncoder()
    private var _output: ByteArray? = null

    /**
     * copyPixelsFromBuffer throws if the buffer holds fewer than width*height*4 bytes, so the RGBA
     * buffer must match the image's dimensions.
     */
    private fun _toBitmap(image: KImage): Bitmap {
        val byteBuffer = ByteBuffer.wrap(image.rgbaColorBuffer)
        return Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            bitmap.copyPixelsFromBuffer(byteBuffer)
        }
    }

    override fun decode(encodedCodecData: ByteArray?): KImage {
        throw NotImplementedError("Native CRLE decoder not implemented.")
    }

    override fun serializeEncoded(): ByteArray? {
        // Hands the stored output out once and then clears it, so a second call without a new
        // encode returns null.
        return _output.also { _output = null }
    }

    override fun decode(infile: File?): KImage {
        throw NotImplementedError("Native CRLE decoder not implemented.")
    }

    override fun encode(image: KImage) {
        _output = _encoder.encode(_toBitmap(image))
    }

    override fun setEncodingColorPalette(colorMap: LongArray?) {
        TODO("Not yet implemented")
    }

    var colorMap: IntArray?
        get() = _encoder.colorMap
        set(map) {
            _encoder.colorMap = map
        }

    var colorWidth: ByteArray?
        get() = _encoder.colorWidth
        set(width) {
            _encoder.colorWidth = width
        }
}
