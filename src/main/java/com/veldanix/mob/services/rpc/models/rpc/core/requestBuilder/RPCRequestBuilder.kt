/*
 * Base class whose subclasses fix an opcode and serialize requests for a given sid.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import java.nio.ByteBuffer

abstract class RPCRequestBuilder(open val opCode: Short) {

    /**
     * The header is four bytes: the opcode short, sid, and payload length.
     */
    protected val RPC_HEADER_LENGTH = Int.SIZE_BYTES

    var isAuthentication = false

    abstract fun build(sid: Byte): ByteArray

    fun addRpcHeaderTo(buf: ByteBuffer, opCode: Short, sid: Byte, payloadLength: Byte) {
        buf.putShort(opCode)
        buf.put(sid)
        buf.put(payloadLength)
    }
}
