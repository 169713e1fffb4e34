package com.veldanix.mob.services.rpc

/**
 * A wificontrol response with the response status
 */
class RPCWifiControlResponse(private val rawResponse: ByteArray) : RPCResponse(rawResponse) {
    /**
     * Reuses the byte array of rpcResponse. Status reads byte 4 and gives 0xFF (-1) when it is
     * missing.
     */
    constructor(rpcResponse: RPCResponse) : this(rpcResponse.byteData)

    /**
     * The (partial) status of the wificontrol operation.
     * @return Status byte, or -1 if the response has none
     */
    val status: Byte
        get() = rawResponse.getOrNull(4) ?: 0xFF.toByte()
}
