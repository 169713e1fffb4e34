/*
 * Builds a ten-byte request for a caller-chosen opcode: the header, the datapoint id as a
 * little-endian short, then the sampling rate as a little-endian int.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCConfigureRequestBuilder(
    override val opCode: Short,
    private val datapointId: Short,
    private val samplingRate: Int
) : RPCRequestBuilder(opCode) {

    override fun build(sid: Byte): ByteArray {
        val payloadLength = 2 + Int.SIZE_BYTES
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)

        // The literal 6 equals payloadLength (2 + 4), so change both together.
        addRpcHeaderTo(buf, this.opCode, sid, 6)

        buf.putShort(datapointId)
        buf.putInt(samplingRate)
        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
