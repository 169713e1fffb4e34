/*
 * Builds a request whose payload is only the one mode byte, written after the header that
 * addRpcHeaderTo fills with the caller-chosen opCode, sid and a payload length of 1.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCSetEminiValueBuilder(override val opCode: Short, private val eminiMode: Byte) : RPCRequestBuilder(opCode) {

    override fun build(sid: Byte): ByteArray {
        val size = 1
        val requestBuffer = ByteBuffer.allocate(RPC_HEADER_LENGTH + size)

        requestBuffer.order(ByteOrder.LITTLE_ENDIAN)

        addRpcHeaderTo(requestBuffer, opCode, sid, size.toByte())

        requestBuffer.put(eminiMode)


        return requestBuffer.array()
    }

}
