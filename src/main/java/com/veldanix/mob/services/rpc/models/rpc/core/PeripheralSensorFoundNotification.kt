/*
 * Parses a peripheral-sensor-found payload into a MAC address, an ASCII name and two UUID lists.
 * Each length or count byte decides where the next field starts. Every read goes through rangeOf
 * or byteAt, which throw IllegalArgumentException on out-of-range indexes, so a truncated payload
 * fails in the constructor. macString and toString only format the fields that have already been
 * parsed.
 */
package com.veldanix.mob.services.rpc.models.rpc.core

import com.veldanix.mob.services.rpc.models.rpc.core.utils.asciiByteArrayToString
import com.veldanix.mob.services.rpc.models.rpc.core.utils.byteArrayToShorts
import java.util.Locale

/** Payload layout:
 * MAC address (6 bytes), name length, name (ASCII),
 * count of 16 bit UUIDs, 16 bit UUIDs (2 bytes each),
 * count of 128 bit UUIDs, 128 bit UUIDs (16 bytes each)
 */
class PeripheralSensorFoundNotification(payload: ByteArray) : Notification {

    // Class properties
    val macAddress: ByteArray
    val nameLen: Byte
    val name: String
    val uuids16Count: Byte
    val uuids16: Array<Short>
    val uuids128Count: Byte
    val uuids128: Array<ByteArray>

    init {
        // Only payloads of one byte or less are rejected here; payloads that are too short for
        // their own length bytes fail later in rangeOf or byteAt.
        if (payload.size > 1) {
            val macAddr = rangeOf(payload, 0, 6)    // inclusive, exclusive
            this.macAddress = macAddr.clone()

            val nameLen = byteAt(payload, 6)
            this.nameLen = nameLen
            // The name occupies bytes 7 until 7+nameLen; for example, with nameLen 4 it is bytes
            // 7..10 and the 16-bit UUID count sits at 11.
            val name = rangeOf(payload, 7, 7 + nameLen)
            this.name = asciiByteArrayToString(name, false).joinToString("")

            val uuids16Count = byteAt(payload, 7+nameLen)
            this.uuids16Count = uuids16Count
            // Each 16-bit UUID takes 2 bytes; continuing the example with a count of 2, bytes
            // 12..15 are UUIDs and the 128-bit count is at 16.
            val uuids16 = rangeOf(payload, 7+nameLen+1, 7+nameLen+1+2*uuids16Count)
            this.uuids16 = byteArrayToShorts(uuids16)

            val uuids128Count = byteAt(payload, 7+nameLen+1+2*uuids16Count)
            this.uuids128Count = uuids128Count
            val uuids128 = rangeOf(payload, 7+nameLen+1+2*uuids16Count+1, 7+nameLen+1+2*uuids16Count+1+16*uuids128Count)
            // chunked(16) splits the block into one 16-byte array per 128-bit UUID.
            this.uuids128 = uuids128.toList().chunked(16).map { it.toByteArray() }.toTypedArray()
        } else {
            throw IllegalArgumentException("payload is not valid")
        }
    }

    fun macString(): String {
        // The bytes are reversed, so payload byte 5 prints first, as colon-separated uppercase hex
        // pairs.
        return macAddress.reversedArray().joinToString(":") { "%02x".format(it) }.uppercase(Locale.getDefault())
    }

    override fun toString(): String {
        val str = StringBuilder("macAddress: " + this.macString() + "\n")
        str.append("name: " + this.name + "\n")
        str.append("uuids16: " + this.uuids16string() + "\n")

        return str.toString()
    }

    private fun uuids16string(): String {
        // Masking with 0xFFFF drops sign extension, so a short of -1 prints as 0xFFFF.
        return this.uuids16.joinToString(", ") { "0x" + Integer.toHexString(it.toInt() and 0xFFFF).uppercase(Locale.getDefault()) }
    }

    private fun rangeOf(payload: ByteArray, from: Int, to: Int): ByteArray {
        // Requires 0 <= from <= to <= payload.size.
        if (from < 0 || to < from || to > payload.size) {
            throw IllegalArgumentException("payload is not valid")
        }
        return payload.copyOfRange(from, to)
    }

    private fun byteAt(payload: ByteArray, index: Int): Byte {
        if (index < 0 || index >= payload.size) {
            throw IllegalArgumentException("payload is not valid")
        }
        return payload[index]
    }
}
