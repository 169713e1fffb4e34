package com.zenribex.litpromx.modules.lpmain.util

import java.nio.ByteBuffer

/**
 * Skips count bytes; throws BufferUnderflowException if fewer remain.
 */
fun ByteBuffer.advanced(count: Int) {
    get(ByteArray(count))
}

/**
 * Only the low 8 bits of each int are kept, so 0xFF becomes -1.
 */
fun byteArrayOfInts(vararg ints: Int) : ByteArray = ByteArray(ints.size) { index: Int -> ints[index].toByte() }

fun readDoubleValue(byteBuffer: ByteBuffer ) : Double = byteBuffer.double
fun readFloatValue(byteBuffer: ByteBuffer ) : Float = byteBuffer.float
fun readSInt16Value(byteBuffer: ByteBuffer) : Short = byteBuffer.short
fun readSInt32Value(byteBuffer: ByteBuffer) : Int = byteBuffer.int
fun readSInt8Value(byteBuffer: ByteBuffer) : Byte = byteBuffer.get()
fun readUInt16Value(byteBuffer: ByteBuffer) : UShort = byteBuffer.short.toUShort()
fun readUInt32Value(byteBuffer: ByteBuffer) : UInt = byteBuffer.int.toUInt()
fun readUInt64Value(byteBuffer: ByteBuffer) : ULong = byteBuffer.long.toULong()
fun readUInt8Value(byteBuffer: ByteBuffer) : UByte = byteBuffer.get().toUByte()
