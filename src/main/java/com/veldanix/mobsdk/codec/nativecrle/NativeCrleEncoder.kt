/*
 * Encodes a bitmap with the native crle library. A single direct cache buffer lives as long as the
 * encoder and is cleared whenever the color map changes. Each encode sizes a fresh direct output
 * buffer from the native estimate, lets the native side fill it, and copies out only the written
 * bytes. Without the library, the cache has zero capacity and is never cleared.
 */
package com.veldanix.mobsdk.codec.nativecrle

import android.graphics.Bitmap
import com.veldanix.mob.codec.crle.CRleKCodec
import com.veldanix.mobsdk.codec.helper.ToKimage
import java.nio.ByteBuffer

class NativeCrleEncoder {

    companion object {
        /**
         * Runs before any instance is built, so the cache allocation below can already call into
         * the native library. Without the library (a JVM, Robolectric) encode uses the Java CRLE
         * codec of mob instead.
         */
        private val nativeLoaded = try { System.loadLibrary("crle"); true } catch (e: UnsatisfiedLinkError) { false }
    }

    private var _colorMap: IntArray? = null
    private var _colorWidth: ByteArray? = null
    /**
     * Zero capacity when the library is missing, because _getCacheSize cannot be called then.
     */
    private var _cache = ByteBuffer.allocateDirect(if (nativeLoaded) _getCacheSize() else 0)

    fun encode(bitmap: Bitmap): ByteArray? {
        if (!nativeLoaded) return CRleKCodec().run { encode(ToKimage.create(bitmap)); serializeEncoded() }
        val width = bitmap.width
        val height = bitmap.height
        val colorMapSize = _colorMap?.size ?: 0
        // Sums the first three width bytes, so 5, 6 and 5 give 16; an array shorter than three
        // throws.
        val colorWidth = _colorWidth?.let { widths -> widths[0] + widths[1] + widths[2] } ?: 0

        val outputSize = _estimateSize(width, height, colorMapSize, colorWidth)
        val buffer = ByteBuffer.allocateDirect(outputSize)
        val encodedLen = _encode(bitmap, _colorMap, _cache, _colorWidth, buffer)
        // A negative length from the native encoder signals failure and turns into null.
        return if (encodedLen < 0) {
            null
        } else {
            ByteArray(encodedLen).apply { buffer.get(this, 0, encodedLen) }
        }
    }

    var colorMap: IntArray?
        get() = _colorMap
        set(map) {
            _colorMap = map
            if (nativeLoaded) _clearCache(_cache)
        }

    var colorWidth: ByteArray?
        get() = _colorWidth
        set(bytes) {
            _colorWidth = bytes
        }

    private external fun _getCacheSize(): Int
    private external fun _clearCache(cache: ByteBuffer)
    private external fun _estimateSize(width: Int, height: Int, colorMapSize: Int, colorWidth: Int): Int
    private external fun _encode(
        bitmap: Bitmap,
        colorMap: IntArray?,
        cache: ByteBuffer,
        colorWidth: ByteArray?,
        output: ByteBuffer
    ): Int
}
