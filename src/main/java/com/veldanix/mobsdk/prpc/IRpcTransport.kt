/*
 * Abstracts the byte-level link: requests go out through sendRequest, while responses,
 * notifications and transport errors arrive as flows.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.mobsdk.prpcble.BleRpcTransportException
import kotlinx.coroutines.flow.Flow

interface IRpcTransport {
    fun sendRequest(rpcRequest:ByteArray)

    val response: Flow<ByteArray>

    val notification: Flow<ByteArray>

    val error: Flow<BleRpcTransportException>

    fun enableNotifications()
}
