/*
 * Builds an outgoing frame once, in init: a little-endian 2-byte opcode, the session ID, a length
 * byte, then the payload, placed at the RQ_ offsets. The header and data getters return copies,
 * while getRequest returns the stored array itself.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core

import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.OpCode
import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCServiceRequest(opCode: OpCode, sessionId: Byte, byteData: ByteArray? = null) : RPCService() {

    var rpcRequest: ByteArray;

    init {
        var dataSize = 0;
        if (byteData != null) {
            dataSize = byteData.size;
        }
        // The 4-byte header is always reserved, so with no payload the length byte stays 0. For
        // example, opcode 0x0102, session 5 and data AA BB give 02 01 05 02 AA BB.
        val buffer = ByteBuffer.allocate(RQ_DATA_INDEX + dataSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.putShort(opCode.getID()); //Opcode takes 2 bytes at position 0
        buffer.put(sessionId)
        if (byteData != null) {
            buffer.put(byteData.size.toByte())
            buffer.put(byteData)
        }

        //Convert to byte array
        this.rpcRequest = ByteArray(buffer.capacity())
        buffer.position(0);
        buffer.get(this.rpcRequest);
    }

    override fun getRequest(): ByteArray {
        return this.rpcRequest
    }

    override fun getLength(): Byte {
        return this.rpcRequest[RQ_LENGTH_INDEX]
    }

    override fun getData(): ByteArray {
        return this.rpcRequest.copyOfRange(RQ_DATA_INDEX, this.rpcRequest.size)
    }

    override fun getHeader(): ByteArray {
        return this.rpcRequest.copyOfRange(0, RQ_DATA_INDEX)
    }

    override fun getSessionID(): Byte {
        return this.rpcRequest[RQ_SESSION_ID_INDEX]
    }

    /**
     * Byte 0 alone is the low byte of the opcode.
     */
    fun getOpCode():Byte {
        return this.rpcRequest[RQ_OP_CODE_INDEX]
    }
}
