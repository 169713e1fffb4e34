/*
 * Wraps a received frame. It copies the input bytes, then reads the session ID, length, general
 * error byte, RPC error byte and payload from the RP_ offsets.
 */
package com.veldanix.mobsdk.transport.ble.models.rpc.core

import java.nio.ByteBuffer

class RPCServiceResponse(byteData: ByteArray) : RPCService() {

    private val rpcResponse: ByteArray;

    init {
        val buffer = ByteBuffer.allocate(byteData.size);
        buffer.put(byteData);

        //Convert to byte array
        this.rpcResponse = ByteArray(buffer.capacity());
        buffer.position(0);
        buffer.get(this.rpcResponse);
    }

    override fun getRequest(): ByteArray {
        return this.rpcResponse;
    }

    override fun getLength(): Byte {
        return this.rpcResponse[RP_LENGTH_INDEX];
    }

    fun getGeneralError(): Byte {
        return this.rpcResponse[RP_GEN_ERROR_INDEX];
    }

    fun getRPCError(): Byte {
        return this.rpcResponse[RP_RPC_ERROR_INDEX];
    }

    /**
     * Input shorter than 4 bytes makes the header getters throw on indexing and makes this call
     * throw from copyOfRange. Exactly 4 bytes gives an empty payload.
     */
    override fun getData(): ByteArray {
        return this.rpcResponse.copyOfRange(RP_DATA_INDEX, this.rpcResponse.size);
    }

    override fun getHeader(): ByteArray {
        return this.rpcResponse.copyOfRange(0, RP_DATA_INDEX);
    }

    override fun getSessionID(): Byte {
        return this.rpcResponse[RP_SESSION_INDEX];
    }


}
