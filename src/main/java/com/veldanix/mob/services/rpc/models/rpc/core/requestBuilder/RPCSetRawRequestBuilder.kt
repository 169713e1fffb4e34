/*
 * Builds opcode-2 requests from bytes the caller has already encoded: the payload is the datapoint
 * id as a little-endian short followed by values unchanged, so its length is 2 plus values.size.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCSetRawRequestBuilder(private val datapointId: Short, private val values: ByteArray) : RPCRequestBuilder(2) {

    override fun build(sid: Byte): ByteArray {
        val size  = 2 + values.size
        val requestBuffer = ByteBuffer.allocate(RPC_HEADER_LENGTH + size)

        requestBuffer.order(ByteOrder.LITTLE_ENDIAN)

        addRpcHeaderTo(requestBuffer, opCode, sid, size.toByte())

        requestBuffer.putShort(datapointId)


        requestBuffer.put(values)


        return requestBuffer.array()
    }

}
