/*
 * Turns arrays of signed and unsigned numbers into little-endian byte arrays, some with a two-byte
 * short id written first. Floats are not written as IEEE floats but as 16.16 fixed-point ints.
 * Each helper sizes a ByteBuffer to exactly the output length, writes the elements in order and
 * then copies the whole buffer out from position 0.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core.utils

import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Bytes per element type; SHORT_BYTE_ARRAY_SIZE and SHORT_BYTE_SIZE are both 2 and are used for
 * the same purpose.
 */
const val SHORT_BYTE_ARRAY_SIZE = 2
const val SHORT_BYTE_SIZE = 2
const val INT_BYTE_SIZE = 4
const val LONG_BYTE_SIZE = 8
const val BYTE_BYTE_SIZE = 1
const val FLOAT_BYTE_SIZE = 4
const val fix16_one = 0x00010000

/**
 * ONE is 2^16, the 16.16 fixed-point scale, so 1.0 maps to 65536 and 0.5 maps to 32768.
 */
const val ONE = 65536
const val FIXED_POINT = 16

/**
 * toInt truncates toward zero, so -0.25 gives -16384 and any fraction of a unit below 1/65536 is
 * dropped; results beyond Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE.
 */
fun doubleToFixedPoint(value: Double): Int {
    return (value * ONE).toInt()
}

fun shortsToByteArray(data: Array<Short>): ByteArray {
    val size = data.size * SHORT_BYTE_ARRAY_SIZE
    val buf = ByteBuffer.allocate(size)
    // ByteBuffer defaults to big-endian, so the order must be set before any put for multi-byte
    // values to come out low byte first.
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.putShort(x)
    }
    // After the loop the buffer is exactly full, so rewinding to 0 and reading capacity bytes
    // copies every written byte; an empty input yields an empty array.
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun longsToByteArray(data: Array<Long>): ByteArray {
    val size = LONG_BYTE_SIZE * data.size
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.putLong(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}


fun intsToByteArray(data: Array<Int>): ByteArray {
    val size = data.size * INT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.putInt(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun bytesToByteArray(data: Array<Byte>): ByteArray {
    val size = data.size * BYTE_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.put(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

/**
 * When round is true, half a unit is added away from zero before toInt truncates: 0.00001 scales
 * to 0.655, which becomes 1.155 and yields 1 (0 without rounding), while -0.00001 yields -1.
 */
fun fix16_from_float(value: Float, round: Boolean): Int {
    var scaled = value * ONE.toFloat()
    if (round) {
        scaled += if (scaled >= 0.0) 0.5f else -0.5f
    }

    val fixed = scaled.toInt()
    // backToFloat is used only in the log line, showing the value the fixed-point result decodes
    // back to.
    val backToFloat = fixed / ONE.toFloat()

    Log.i("FIX 16", "$fixed")
    Log.i("FLOAT", "$backToFloat")

    return fixed
}


fun floatsToByteArray(data: Array<Float>): ByteArray {
    val size = data.size * FLOAT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        // Uses the truncating conversion: 1.5 becomes 98304, written as 00 80 01 00.
        buf.putInt(doubleToFixedPoint(x.toDouble()))
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun uLongsToByteArray(data: Array<ULong>): ByteArray {
    val buf = ByteBuffer.allocate(LONG_BYTE_SIZE * data.size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        // toLong keeps the bit pattern, so ULong values above Long.MAX_VALUE come out as the same
        // 8 bytes with the top bit set.
        buf.putLong(x.toLong())
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun uIntsToByteArray(data: Array<UInt>): ByteArray {
    val buf = ByteBuffer.allocate(INT_BYTE_SIZE * data.size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.putInt(x.toInt())
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun uBytesToByteArray(data: Array<UByte>): ByteArray {
    val buf = ByteBuffer.allocate(BYTE_BYTE_SIZE * data.size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.put(x.toByte())
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun uShortsToByteArray(data: Array<UShort>): ByteArray {
    val buf = ByteBuffer.allocate(SHORT_BYTE_ARRAY_SIZE * data.size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    for (x in data) {
        buf.putShort(x.toShort())
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}


fun bytesToByteArray(data: Array<Byte>, dataId: Short): ByteArray {
    // BYTE_BYTE_SIZE times SHORT_BYTE_SIZE is 1 × 2, which is the 2 bytes for the id prefix.
    val size = data.size * BYTE_BYTE_SIZE + BYTE_BYTE_SIZE * SHORT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    // The id goes first, so three bytes with id 0x0102 produce 02 01 followed by the three bytes.
    buf.putShort(dataId)
    for (x in data) {
        buf.put(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}


/**
 * Unlike the overload without an id, this one rounds through fix16_from_float and logs twice per
 * element; 1.5 with id 7 gives 07 00 00 80 01 00.
 */
fun floatsToByteArray(data: Array<Float>, dataId: Short): ByteArray {
    val size = data.size * FLOAT_BYTE_SIZE + SHORT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    buf.putShort(dataId)
    for (x in data) {
        buf.putInt(fix16_from_float(x, true))
    }

    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}


fun intsToByteArray(data: Array<Int>, dataId: Short): ByteArray {
    val size = data.size * INT_BYTE_SIZE + SHORT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    buf.putShort(dataId)
    for (x in data) {
        buf.putInt(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun longsToByteArray(data: Array<Long>, dataId: Short): ByteArray {
    val size = data.size * LONG_BYTE_SIZE + SHORT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    buf.putShort(dataId)
    for (x in data) {
        buf.putLong(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}
fun shortsToByteArray(data: Array<Short>, dataId: Short): ByteArray {
    val size = data.size * SHORT_BYTE_SIZE + SHORT_BYTE_SIZE
    val buf = ByteBuffer.allocate(size)
    buf.order(ByteOrder.LITTLE_ENDIAN)
    // Id 1 with values [0x1234] produces 01 00 34 12.
    buf.putShort(dataId)
    for (x in data) {
        buf.putShort(x)
    }
    val bytes = ByteArray(buf.capacity())
    buf.position(0)
    buf.get(bytes)
    return bytes
}

fun convertShortToByteArray(data : Short): ByteArray {
    val bytes = ByteArray(2)
    // Little-endian: the low byte comes first, then the high byte, so 0x1234 gives 34 12.
    bytes[0] = (data.toInt() and 0xFF).toByte()
    // Masking with 0xFF after the shift drops the sign extension, so -1 yields FF FF rather than
    // an overflowing value.
    bytes[1] = ((data.toInt() shr 8) and 0xFF).toByte()
    return bytes
}
