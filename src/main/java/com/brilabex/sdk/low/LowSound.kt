/*
 * Holds one Sound instance and forwards playback calls to it. init creates the instance on first
 * use with the shared context and calls its init on every call. deinit releases it, so calls made
 * before the next init do nothing.
 */
package com.brilabex.sdk.low

import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.low.sound.Sound

@PublishedApi
internal object LowSound {
    private var sound: Sound? = null

    @JvmStatic
    @Suppress("unused")
    private fun deinit() {
        sound?.deinit()
        // Clearing the field makes the next init build a new Sound.
        sound = null
    }

    @JvmStatic
    @Suppress("unused")
    private fun init() {
        if (sound == null) {
            val context = BrilabexContext.getInstance().context
            sound = Sound(context)
        }
        sound?.init()
    }

    @JvmStatic
    @Suppress("unused")
    private fun play(totalBytes: Int) {
        sound?.play(totalBytes)
    }

    @JvmStatic
    @Suppress("unused")
    private fun setParams(sampleRate: Int, channels: Int): Boolean {
        // Returns false while no Sound exists, such as before init or after deinit.
        return sound?.setParams(sampleRate, channels) ?: false
    }

    @JvmStatic
    @Suppress("unused")
    private fun stop() {
        sound?.stop()
    }

    @JvmStatic
    @Suppress("unused")
    private fun stopImmediately() {
        sound?.stopImmediately()
    }

    @JvmStatic
    @Suppress("unused")
    private fun write(data: ByteArray, size: Int) {
        sound?.write(data, size)
    }
}
