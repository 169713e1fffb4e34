/*
 * Builds the opcode 0x07 request as a bare four-byte header: the opcode as a little-endian short,
 * the sid byte, then payload length zero.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCApplyRequestBuilder : RPCRequestBuilder(0x07) {

    override fun build(sid: Byte): ByteArray {
        // Header only, without payload
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        // For example, sid 5 yields 07 00 05 00.
        buf.putShort(this.opCode)
        buf.put(sid)
        buf.put(0x0.toByte())
        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
