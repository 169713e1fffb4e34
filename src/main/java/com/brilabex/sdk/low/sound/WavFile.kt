/*
 * Builds a standard 44-byte RIFF/WAVE header in front of PCM data and returns it as one byte
 * array. Header holds the format fields, which also give byte rate, block size and byte counts for
 * a duration. equals and hashCode compare the data by content.
 */
package com.brilabex.sdk.low.sound

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal data class WavFile(val header: Header, val data: ByteArray) {
    fun getFileSize() = HEADER_SIZE + data.size

    data class Header(val isPcm: Boolean, val channelsCount: Short, val sampleRate: Int,
                      val bitsPerSample: Short) {


        companion object {
            /**
             * 8 kHz, mono, 16-bit PCM.
             */
            @JvmStatic
            fun createBasic() = Header(true, 1, 8000, 16)
        }

        fun computeAudioSizeInBytes(audioLengthInMs: Long): Long {
            // Example: 1000 ms at 8000 Hz mono 16-bit gives 1000 * 8000 * 1 * 2 / 1000 = 16000
            // bytes.
            return audioLengthInMs * sampleRate * channelsCount *
                    (bitsPerSample / 8) / 1000L
        }
    }

    fun createRawFileData(): ByteArray {
        val buffer = ByteBuffer.allocate(getFileSize())
        buffer.order(ByteOrder.LITTLE_ENDIAN)

        buffer.put("RIFF".toByteArray())
        // The RIFF size excludes the 8 bytes of the RIFF tag and this size field.
        buffer.putInt(getFileSize() - 8)
        buffer.put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray())
        // A 16-byte fmt chunk, format tag 1 for PCM and 0 otherwise.
        buffer.putInt(16)
        buffer.putShort(if (header.isPcm) 1 else 0)
        buffer.putShort(header.channelsCount)
        buffer.putInt(header.sampleRate)
        // Byte rate and then block align: 8000 Hz, 16-bit mono gives 16000 bytes per second and 2
        // bytes per frame.
        buffer.putInt(header.sampleRate * header.bitsPerSample * header.channelsCount / 8)
        buffer.putShort((header.bitsPerSample * header.channelsCount / 8).toShort())
        buffer.putShort(header.bitsPerSample)
        buffer.put("data".toByteArray())
        buffer.putInt(data.size)
        buffer.put(data)

        buffer.flip()

        // A buffer from allocate has a backing array, and it is full here, so the array is exactly
        // the file.
        return if (buffer.hasArray()) {
            buffer.array()
        } else {
            ByteArray(buffer.limit()).also{ buffer.get(it) }
        }
    }

    /**
     * data is compared by content; the generated equals would compare the array references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WavFile

        if (header != other.header) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    companion object {
        private const val HEADER_SIZE = 44
    }
}
