package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.authentication

import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * This object can be used to send payloads larger than MTU size
 * by splitting the payload into numbered frames
 *
 */
class RPCFramedPayloadRequestBuilder(
    override val opCode: Short,
    val frameNo: Byte,
    val payload: ByteArray,
) : RPCRequestBuilder(opCode) {

    companion object {
        private const val FRAME_OVERHEAD = 5

        /**
         * The current MTU size; one frame carries this size minus the 5 byte overhead.
         * Must be greater than the overhead.
         *
         */
        var CURRENT_MTU_SIZE = 185
            set(value) {
                // An invalid value leaves the size at 6, not at its previous value, then throws.
                if(value <= FRAME_OVERHEAD) {
                    field = FRAME_OVERHEAD + 1
                    throw IllegalArgumentException("MTU_SIZE must be at least greater than $FRAME_OVERHEAD")
                }
                field = value
            }

        /**
         * Splits the given ByteArray into frames so we don't exceed the max MTU size we can send at one time.
         * Frames are numbered downwards, the last one having number 0.
         *
         * @param opCode the operation code used for every frame
         *
         */
        fun generateFromPayload(opCode: Short, payload: ByteArray): List<RPCFramedPayloadRequestBuilder> {
            // Default 185 gives 180-byte chunks, the last holding the remainder; an empty payload
            // yields an empty list.
            val chunks = payload.asList().chunked(CURRENT_MTU_SIZE - FRAME_OVERHEAD)
            val total = chunks.size
            // Frames count down from total - 1: 400 bytes give frames 2, 1, 0 holding 180, 180 and
            // 40 bytes.
            var frame = total.dec()
            return chunks.map {
                RPCFramedPayloadRequestBuilder(opCode, frameNo = (frame--).toByte(), it.toByteArray())
            }
        }
    }

    override fun build(sid: Byte): ByteArray {
        // 180 payload bytes give a length of 181.
        val authSectionLength = (payload.size + 1) // payload + 1 byte for the frame no
        val packet = ByteBuffer.allocate(RPC_HEADER_LENGTH + authSectionLength)
        packet.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(packet, opCode, sid, authSectionLength.toByte())
        packet.put(frameNo)
        packet.put(payload)
        val bytes = ByteArray(packet.capacity())
        (packet as Buffer).position(0)
        packet[bytes]
        return bytes
    }
}
