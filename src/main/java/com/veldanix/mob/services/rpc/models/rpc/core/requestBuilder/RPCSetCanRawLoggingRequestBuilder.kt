/*
 * Builds the five-byte opcode 0x0C request, whose one-byte payload is the state value passed in.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCSetCanRawLoggingRequestBuilder(val state: Byte) : RPCRequestBuilder(0x0C) {

    override fun build(sid: Byte): ByteArray {
        val payloadLength : Byte = 1
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(buf, opCode, sid, payloadLength)

        // For example, state 1 with sid 2 gives 0C 00 02 01 01.
        buf.put(state)

        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
