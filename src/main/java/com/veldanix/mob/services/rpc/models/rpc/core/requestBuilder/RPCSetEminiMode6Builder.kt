/*
 * Builds the opcode 0x10 request, which carries three little-endian floats followed by two map id
 * bytes in a fixed order.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCSetEminiMode6Builder(
    private val recu_df: Float,
    private val rpm_df: Float,
    private val torque_df: Float,
    private val throttle_map_id: Byte,
    private val recu_map_id: Byte
) : RPCRequestBuilder(0x10) {

    override fun build(sid: Byte): ByteArray {
        // Payload: three floats followed by two map id bytes
        val payloadLength: Byte = ((Float.SIZE_BYTES * 3) + (Byte.SIZE_BYTES * 2)).toByte()
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(buf, opCode, sid, payloadLength)

        // Write order fixes the offsets: the floats sit at 4, 8 and 12, and the map ids at 16 and
        // 17.
        buf.putFloat(recu_df)
        buf.putFloat(rpm_df)
        buf.putFloat(torque_df)
        buf.put(throttle_map_id)
        buf.put(recu_map_id)

        val buffer = ByteArray(buf.capacity())

        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
