/*
 * Splits a byte array into unsigned bit fields, most significant bit first, carrying the unread
 * low bits of a byte over to the next call.
 */
package com.zenribex.ktmsync.classes

class BitReader(private var data: ByteArray) {
    private var currentBits = 0
    private var currentValue = 0
    private var byteOffset = 0

    // Reads the next n bits, most significant bit first.
    fun nextBits(n: Int): UInt {
        remainingBits()
        while (currentBits < n) {
            currentValue = (currentValue shl 8) or data[byteOffset].toInt().and(0xFF)
            currentBits += 8
            byteOffset++
        }
        currentBits -= n
        val result = currentValue ushr currentBits
        // Keeps only the unread bits: for data [0xAB], nextBits(4) returns 0xA and keeps 0xB, with
        // 4 bits left.
        currentValue = currentValue and ((1 shl currentBits) - 1)
        return result.toUInt()
    }

    private fun remainingBits(): Int {
        return (data.size - byteOffset) * 8 + currentBits
    }
}
