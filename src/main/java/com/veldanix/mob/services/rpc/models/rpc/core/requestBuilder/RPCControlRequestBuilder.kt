/*
 * Builds a six-byte request for a caller-chosen opcode: a header with payload length 2, then the
 * command as a little-endian short.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCControlRequestBuilder(
    override val opCode: Short,
    private val cmd: Short
) : RPCRequestBuilder(opCode) {

    override fun build(sid: Byte): ByteArray {
        val payloadLength = 2
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(buf, this.opCode, sid, payloadLength.toByte())
        // For example, opcode 0x0003, sid 1 and cmd 0x0102 give 03 00 01 02 02 01.
        buf.putShort(cmd)
        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
