/*
 * Builds the opcode 0x0A request: a little-endian command short, optionally followed by a six-byte
 * address given as colon-separated hex.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCPeripheralSensorCommandRequestBuilder(
    private val cmd: Short,
    private val macAddress: String?
) : RPCRequestBuilder(0x0A) {

    override fun build(sid: Byte): ByteArray {
        // Each part is parsed as hex, so a non-hex part makes toInt throw NumberFormatException
        // before the size check runs.
        val macAddrParts = macAddress?.split(":")?.map { hexStr -> hexStr.toInt(16).toByte() }
        // A non-null address with anything other than six parts is rejected. A null address leaves
        // the command alone as a two-byte payload.
        if (macAddress != null && (macAddrParts == null || macAddrParts.size != 6)) {
            throw IllegalArgumentException("invalid mac address format")
        }

        val mac_length = if (macAddress == null) 0 else (macAddrParts!!.size * Byte.SIZE_BYTES)

        val payloadLength: Int = Short.SIZE_BYTES + mac_length // 2 (cmd) + mac bytes
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(buf, this.opCode, sid, payloadLength.toByte())

        buf.putShort(this.cmd)

        // With an address the payload is 8 bytes. For example, "AA:BB:CC:DD:EE:FF" goes out as FF
        // EE DD CC BB AA.
        if (macAddrParts != null) {
            // Write MAC address bytes in reverse order
            buf.put(macAddrParts[5])
            buf.put(macAddrParts[4])
            buf.put(macAddrParts[3])
            buf.put(macAddrParts[2])
            buf.put(macAddrParts[1])
            buf.put(macAddrParts[0])
        }

        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
