/*
 * Builds a header-only request for any opcode the caller gives, with payload length zero, so the
 * result is four bytes.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCNoPayloadRequest(override val opCode: Short) : RPCRequestBuilder(opCode) {

    override fun build(sid: Byte): ByteArray {
        val payloadLength = 0
        val buffer = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // For example, opcode 0x0005 with sid 9 gives 05 00 09 00.
        addRpcHeaderTo(buffer, opCode, sid, payloadLength.toByte())
        val byteArrayBuffer = ByteArray(buffer.capacity())
        buffer.position(0)
        buffer.get(byteArrayBuffer)
        return byteArrayBuffer
    }
}
