/*
 * Builds the six-byte opcode 0x01 request that names one datapoint by its id.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCGetRequestBuilder(private var datapointId: Short) :
    RPCRequestBuilder(0x01) {

    override fun build(sid: Byte): ByteArray {
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + 2)
        buf.order(ByteOrder.LITTLE_ENDIAN)

        // The header is written inline with the same layout as addRpcHeaderTo. The literal 2 is
        // the size of the datapoint id.
        buf.putShort(opCode)
        buf.put(sid)
        buf.put(2)

        buf.putShort(datapointId)
        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
