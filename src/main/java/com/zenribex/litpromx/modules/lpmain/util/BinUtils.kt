/*
 * Extension functions read typed values at the buffer's position using its byte order, and each
 * read advances that position.
 */
package com.zenribex.litpromx.modules.lpmain.util

import java.nio.ByteBuffer

/**
 * Skips count bytes by reading them into a discarded array. It throws if fewer bytes remain.
 */
fun ByteBuffer.advanced(count: Int) {
    get(ByteArray(count))
}

/**
 * Each Int keeps only its low 8 bits, so 255 becomes -1.
 */
fun byteArrayOfInts(vararg ints: Int) : ByteArray = ByteArray(ints.size) { index: Int -> ints[index].toByte() }

fun ByteBuffer.readDoubleValue() : Double = double
fun ByteBuffer.readFloatValue() : Float = float
fun ByteBuffer.readSInt16Value() : Short = short
fun ByteBuffer.readSInt32Value() : Int = int
fun ByteBuffer.readSInt8Value() : Byte = get()
fun ByteBuffer.readUInt16Value() : UShort = short.toUShort()
fun ByteBuffer.readUInt32Value() : UInt = int.toUInt()
fun ByteBuffer.readUInt64Value() : ULong = long.toULong()
fun ByteBuffer.readUInt8Value() : UByte = get().toUByte()
