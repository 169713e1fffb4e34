/*
 * Builds the opcode 0x0D request, whose payload carries the username and the password as
 * NUL-terminated ASCII strings after the four-byte header.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import com.veldanix.mob.services.rpc.models.rpc.core.utils.stringToNulTerminatedAsciiBytes

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCConfigureWebserverRequestBuilder(val username: String, val password: String) :
    RPCRequestBuilder(0x0D) {

    override fun build(sid: Byte): ByteArray {
        // Payload: zero-terminated ASCII user name followed by zero-terminated ASCII password
        val payloadLength: Int = username.length + 1 + password.length + 1
        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(buf, opCode, sid, payloadLength.toByte())

        stringToNulTerminatedAsciiBytes(username).forEach { buf.put(it) }
        stringToNulTerminatedAsciiBytes(password).forEach { buf.put(it) }

        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
