/*
 * Builds the opcode 0x12 request, whose payload is the file name as a NUL-terminated ASCII string.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import com.veldanix.mob.services.rpc.models.rpc.core.utils.stringToNulTerminatedAsciiBytes

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCExecuteOtaUpdateRequestBuilder(val fileName: String) : RPCRequestBuilder(0x12) {

    override fun build(sid: Byte): ByteArray {
        // Payload: zero-terminated ASCII file name
        val fileNameBytes = stringToNulTerminatedAsciiBytes(fileName)
        // The character count plus the terminator is kept as a byte. For example, "fw.bin" gives
        // 7, so the buffer is 11 bytes.
        val payloadLength = (fileName.length + 1).toByte()

        val buf = ByteBuffer.allocate(RPC_HEADER_LENGTH + payloadLength)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        addRpcHeaderTo(buf, opCode, sid, payloadLength)

        // The whole array must fit the space sized from fileName.length + 1, or put throws
        // BufferOverflowException.
        buf.put(fileNameBytes)

        val buffer = ByteArray(buf.capacity())
        buf.position(0)
        buf.get(buffer)
        return buffer
    }
}
