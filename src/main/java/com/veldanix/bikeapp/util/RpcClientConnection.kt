/*
 * Creates an RPC client for a garage entry's device at most once, running onInit when the client
 * is created and onClose when close is called. getConnectedClient and isConnected report the
 * client only while its current connection state is CONNECTED.
 */
package com.veldanix.bikeapp.util

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.AndroidBleClientRegistry

/**
 * Maintains an [RPCClient] for the device of a garage entry.
 */
open class RpcClientConnection(
    entry: GarageEntry?,
    private val onInit: (RPCClient) -> Unit = {},
    private val onClose: (RPCClient) -> Unit = {}
) {

    private val deviceId = entry?.deviceId
    var client: RPCClient? = null
        private set

    fun getConnectedClient(): RPCClient? {
        return client?.takeIf { it.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
    }

    fun connect() {
        // Nothing happens if a client already exists or if there is no device id, either because
        // the entry is null or because its deviceId is null.
        if (client == null && deviceId != null) {
            AndroidBleClientRegistry.rpcClient(deviceId)
                .also(onInit)
                .let { client = it }
        }
    }

    fun close() {
        client?.let (onClose)
    }

    fun isConnected() = getConnectedClient() != null
}
