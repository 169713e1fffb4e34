/*
 * Converts Kotlin values to and from little-endian byte arrays for datapoint payloads, and decodes
 * raw bytes into typed arrays chosen by a datapoint's type string. Encoders size a ByteBuffer as
 * element count times element width, plus two bytes when a dataId prefix is written first. They
 * set the byte order before writing and return the backing array. Decoders wrap the input, read it
 * through a typed view and size the result by integer division. decodeDatapointValue sends bytes
 * through these decoders and then the imported scale extension.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.utils

import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.MyDataPoint
import com.veldanix.mob.services.rpc.scale
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset

internal const val BYTE_BYTE_SIZE: Int = 1
internal const val DOUBLE_BYTE_SIZE: Int = 8
internal const val FIXED_POINT: Int = 16
internal const val FLOAT_BYTE_SIZE: Int = 4
internal const val INT_BYTE_SIZE: Int = 4
internal const val LONG_BYTE_SIZE: Int = 8
/**
 * Same value as fix16_one (0x00010000 = 65536), the 16.16 encoding of 1.0.
 */
internal const val ONE: Int = 65536
internal const val SHORT_BYTE_SIZE: Int = 2
internal const val fix16_one: Int = 0x00010000

internal fun stringToAsciiBytes(str: String): ByteArray {
    return str.toByteArray(Charset.forName("US-ASCII"))
}

/**
 * The appended NUL makes the result one byte longer than the text, e.g. "ab" gives 0x61 0x62 0x00;
 * asciiByteArrayToString drops that last byte by default.
 */
internal fun stringToNulTerminatedAsciiBytes(str: String): ByteArray {
    return (str + '\u0000').toByteArray(Charset.forName("US-ASCII"))
}

/**
 * Truncates toward zero instead of rounding, e.g. 1.5 gives 98304 and -0.00001 gives 0; Kotlin's
 * Double.toInt saturates out-of-range values at Int.MIN_VALUE or Int.MAX_VALUE and turns NaN into
 * 0.
 */
fun doubleToFixedPoint(value: Double): Int = (value * fix16_one.toDouble()).toInt()

// Converts to 16.16 fixed point, optionally rounding half away from zero
internal fun fix16_from_float(a: Float, round: Boolean): Int {
    if (round) {
        // The multiply is done in Float, so precision is bounded by Float's mantissa; e.g. 0.25
        // becomes 16384.0 + 0.5, which truncates to 16384.
        return (a * fix16_one + if (a >= 0.0f) 0.5f else -0.5f).toInt()
    } else {
        return (a * fix16_one).toInt()
    }
}

internal fun floatsToByteArray(data: Array<Float>): ByteArray =
    ByteBuffer.allocate(data.size * Float.SIZE_BYTES).apply {
        // ByteBuffer starts big-endian, so the order must be set before the first put or the bytes
        // come out reversed.
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putFloat(it) }
    }.array()

internal fun doublesToByteArray(data: Array<Double>): ByteArray =
    ByteBuffer.allocate(data.size * Double.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putDouble(it) }
    }.array()

internal fun shortsToByteArray(data: Array<Short>): ByteArray =
    ByteBuffer.allocate(data.size * Short.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putShort(it) }
    }.array()

internal fun longsToByteArray(data: Array<Long>): ByteArray =
    ByteBuffer.allocate(data.size * Long.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putLong(it) }
    }.array()

internal fun intsToByteArray(data: Array<Int>): ByteArray =
    ByteBuffer.allocate(data.size * Int.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putInt(it) }
    }.array()

internal fun bytesToByteArray(data: Array<Byte>): ByteArray =
    ByteBuffer.allocate(data.size * Byte.SIZE_BYTES).apply {
        // Byte order has no effect on single bytes; it is set only to match the other encoders.
        order(ByteOrder.LITTLE_ENDIAN);
        data.forEach { put(it) }
    }.array()

internal fun uBytesToByteArray(data: Array<UByte>): ByteArray =
    ByteBuffer.allocate(data.size * UByte.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN);
        data.forEach { put(it.toByte()) }
    }.array()

internal fun byteArrayToFloats(byteArray: ByteArray): Array<Float> {
    // Integer division drops any trailing partial element, e.g. 10 input bytes give 2 floats and
    // the last 2 bytes are ignored.
    val result: FloatArray = FloatArray(byteArray.size / Float.SIZE_BYTES)
    ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(result)
    return result.toTypedArray()
}

internal fun byteArrayToShorts(byteArray: ByteArray): Array<Short> {
    val result: ShortArray = ShortArray(byteArray.size / Short.SIZE_BYTES)
    ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(result)
    return result.toTypedArray()
}

internal fun shortsToBytes(shortArray: Array<Short>): Array<Byte> {
    val result: ByteArray = ByteArray(shortArray.size * Short.SIZE_BYTES)
    // The short view shares content with the wrapped result array, so writing through the view
    // fills result directly.
    ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(shortArray.toShortArray())
    return result.toTypedArray()
}

internal fun byteArrayToLongs(byteArray: ByteArray): Array<Long> {
    val result: LongArray = LongArray(byteArray.size / Long.SIZE_BYTES)
    ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asLongBuffer().get(result)
    return result.toTypedArray()
}

internal fun longsToBytes(longArray: Array<Long>): Array<Byte> {
    val result: ByteArray = ByteArray(longArray.size * Long.SIZE_BYTES)
    ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asLongBuffer().put(longArray.toLongArray())
    return result.toTypedArray()
}

internal fun byteArrayToInts(byteArray: ByteArray): Array<Int> {
    val result: IntArray = IntArray(byteArray.size / Int.SIZE_BYTES)
    ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(result)
    return result.toTypedArray()
}

internal fun intsToBytes(intArray: Array<Int>): Array<Byte> {
    val result: ByteArray = ByteArray(intArray.size * Int.SIZE_BYTES)
    ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(intArray.toIntArray())
    return result.toTypedArray()
}

internal fun byteArrayToDoubles(byteArray: ByteArray): Array<Double> {
    val result: DoubleArray = DoubleArray(byteArray.size / Double.SIZE_BYTES)
    ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN).asDoubleBuffer().get(result)
    return result.toTypedArray()
}

/**
 * With zeroTermination the last character is always removed, whatever its value, and an empty
 * input makes substring(0, -1) throw; any earlier NUL bytes stay in the text.
 */
internal fun asciiByteArrayToString(byteArray: ByteArray, zeroTermination: Boolean = true): Array<Char> {
    val charCharset = Charset.forName("US-ASCII");
    val tmpStr = String(byteArray, charCharset)
    return if(zeroTermination) {
        tmpStr.substring(0, tmpStr.length - 1).toCharArray().toTypedArray()
    } else {
        tmpStr.toCharArray().toTypedArray()
    }
}

internal fun uBytesToBytes(uByteArray: Array<UByte>): Array<Byte> {
    val result: ByteArray = ByteArray(uByteArray.size * UByte.SIZE_BYTES)
    // Copies each unsigned byte bit for bit into result; byte order does not matter for single
    // bytes.
    ByteBuffer.wrap(uByteArray.map { it.toByte() }.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).get(result)
    return result.toTypedArray()
}

internal fun byteArrayToUShorts(byteArray: ByteArray): Array<UShort> {
    // Reinterprets the bits rather than converting the value, e.g. bytes FF FF read as Short -1
    // become UShort 65535.
    return byteArrayToShorts(byteArray).map { it.toUShort() }.toTypedArray()
}

internal fun uShortsToBytes(shortArray: Array<UShort>): Array<Byte> {
    val result: ByteArray = ByteArray(shortArray.size * Short.SIZE_BYTES)
    val tempArr = shortArray.map { it.toShort() }.toShortArray()
    ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(tempArr)
    return result.toTypedArray()
}

internal fun byteArrayToUInts(byteArray: ByteArray): Array<UInt> {
    return byteArrayToInts(byteArray).map { it.toUInt() }.toTypedArray()
}

internal fun uIntsToBytes(uIntArray: Array<UInt>): Array<Byte> {
    val result: ByteArray = ByteArray(uIntArray.size * Int.SIZE_BYTES)
    val tempArr = uIntArray.map { it.toInt() }.toIntArray()
    ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(tempArr)
    return result.toTypedArray()
}

internal fun byteArrayToULongs(byteArray: ByteArray): Array<ULong> {
    return byteArrayToLongs(byteArray).map { it.toULong() }.toTypedArray()
}

internal fun uLongsToBytes(uLongArray: Array<ULong>): Array<Byte> {
    val result: ByteArray = ByteArray(uLongArray.size * Long.SIZE_BYTES)
    val tempArr = uLongArray.map { it.toLong() }.toLongArray()
    ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).asLongBuffer().put(tempArr)
    return result.toTypedArray()
}

/**
 * Returns values as decoded, without the datapoint's scale or offset. T_UINT8, T_INT8 and T_DATA
 * give one element per byte, T_CHAR drops the final byte as a terminator, and any other type
 * string gives an empty array.
 */
internal fun ByteArray.decodeDatapointValueWithoutScale(dp: MyDataPoint): Array<Any> {
    return when (dp.type) {
        "T_UINT64" -> { byteArrayToULongs(this) }
        "T_UINT32" -> { byteArrayToUInts(this) }
        "T_UINT16" -> { byteArrayToUShorts(this) }
        "T_UINT8" -> { this.map { it.toUByte() }.toTypedArray() }
        "T_INT64" -> { byteArrayToLongs(this) }
        "T_INT32" -> { byteArrayToInts(this) }
        "T_INT16" -> { byteArrayToShorts(this) }
        "T_INT8" -> { this.toTypedArray() }
        "T_DOUBLE" -> { byteArrayToDoubles(this) }
        "T_FLOAT" -> { byteArrayToFloats(this) }
        "T_DATA" -> { this.toTypedArray() }
        "T_CHAR" -> { asciiByteArrayToString(this) }
        else -> { arrayOf() }
    } as Array<Any>
}

internal fun ByteArray.decodeDatapointValue(dp: MyDataPoint): Array<out Any> {
    // A zero scale is replaced with 1 on dp itself, so the change remains in the caller's
    // datapoint after this call.
    if (dp.scale == 0) {
        dp.scale = 1
    }
    // Numeric types go through scale with dp.scale and dp.offset; T_DATA and T_CHAR return their
    // bytes or characters unscaled, and an unmatched type falls through to the empty array below.
    when (dp.type) {
        "T_UINT64" -> { return byteArrayToULongs(this).scale(dp.scale, dp.offset) }
        "T_UINT32" -> { return byteArrayToUInts(this).scale(dp.scale, dp.offset) }
        "T_UINT16" -> { return byteArrayToUShorts(this).scale(dp.scale, dp.offset) }
        "T_UINT8" -> { return this.map { it.toUByte() }.toTypedArray().scale(dp.scale, dp.offset) }
        "T_INT64" -> { return byteArrayToLongs(this).scale(dp.scale, dp.offset) }
        "T_INT32" -> { return byteArrayToInts(this).scale(dp.scale, dp.offset) }
        "T_INT16" -> { return byteArrayToShorts(this).scale(dp.scale, dp.offset) }
        "T_INT8" -> { return this.toTypedArray().scale(dp.scale, dp.offset) }
        "T_DOUBLE" -> { return byteArrayToDoubles(this).scale(dp.scale, dp.offset) }
        "T_FLOAT" -> { return byteArrayToFloats(this).scale(dp.scale, dp.offset) }
        "T_DATA" -> { return this.toTypedArray() as Array<Any> }
        "T_CHAR" -> { return asciiByteArrayToString(this) as Array<Any> }
    }
    return arrayOf()
}

/**
 * Writes the two-byte dataId first, then the raw bytes, e.g. data [0x0A] with dataId 5 gives 05 00
 * 0A.
 */
internal fun bytesToByteArray(data: Array<Byte>, dataId: Short): ByteArray =
    ByteBuffer.allocate(data.size * Byte.SIZE_BYTES + Short.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putShort(dataId)
        data.forEach { put(it) }
    }.array()

// Values are written as rounded 16.16 fixed point
internal fun floatsToByteArray(data: Array<Float>, dataId: Short): ByteArray =
    ByteBuffer.allocate(data.size * Float.SIZE_BYTES + Short.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putShort(dataId)
        // Each float takes four bytes as an Int after the dataId, e.g. 1.0f with dataId 3 gives 03
        // 00 00 00 01 00.
        data.forEach { putInt(fix16_from_float(it,true)) }
    }.array()

internal fun shortsToByteArray(data: Array<Short>, dataId: Short): ByteArray =
    ByteBuffer.allocate(data.size * Short.SIZE_BYTES + Short.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        // Unlike floats, shorts, ints and longs are written unchanged after the dataId, at their
        // native width.
        putShort(dataId)
        data.forEach { putShort(it) }
    }.array()

internal fun intsToByteArray(data: Array<Int>, dataId: Short): ByteArray =
    ByteBuffer.allocate(data.size * Int.SIZE_BYTES + Short.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putShort(dataId)
        data.forEach { putInt(it) }
    }.array()

internal fun longsToByteArray(data: Array<Long>, dataId: Short): ByteArray =
    ByteBuffer.allocate(data.size * Long.SIZE_BYTES + Short.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        putShort(dataId)
        data.forEach { putLong(it) }
    }.array()

/**
 * Unsigned values are written by bit reinterpretation to the signed type, so UShort 65535 is
 * written as FF FF.
 */
internal fun uShortsToByteArray(data: Array<UShort>): ByteArray =
    ByteBuffer.allocate(data.size * UShort.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putShort(it.toShort()) }
    }.array()

internal fun uIntsToByteArray(data: Array<UInt>): ByteArray =
    ByteBuffer.allocate(data.size * UInt.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putInt(it.toInt()) }
    }.array()

internal fun uLongsToByteArray(data: Array<ULong>): ByteArray =
    ByteBuffer.allocate(data.size * ULong.SIZE_BYTES).apply {
        order(ByteOrder.LITTLE_ENDIAN)
        data.forEach { putLong(it.toLong()) }
    }.array()

/**
 * Gives the width in bytes of one element; T_DATA, T_CHAR and any other string give -1, so a
 * product with this result can be negative.
 */
internal fun sizeof(type: String): Int = when (type) {
    "T_UINT64" -> { ULong.SIZE_BYTES }
    "T_UINT32" -> { UInt.SIZE_BYTES }
    "T_UINT16" -> { UShort.SIZE_BYTES }
    "T_UINT8"  -> { UByte.SIZE_BYTES  }
    "T_INT64" -> { Long.SIZE_BYTES }
    "T_INT32" -> { Int.SIZE_BYTES }
    "T_INT16" -> { Short.SIZE_BYTES }
    "T_INT8"  -> { Byte.SIZE_BYTES  }
    "T_DOUBLE" -> { Double.SIZE_BYTES }
    "T_FLOAT" -> { Float.SIZE_BYTES }
    else -> { -1 }
}

internal fun convertIpToInt(ip: String): Int {
    return ByteBuffer.wrap(InetAddress.getByName(ip).address)
        .order(ByteOrder.LITTLE_ENDIAN).int
}
