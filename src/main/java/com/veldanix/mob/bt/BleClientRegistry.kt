/*
 * Keeps one transport and one RPC client per device address for the whole process, creating each
 * lazily through the factory given to init. A lookup for a new address before init throws, and
 * cached clients survive a later init with another factory.
 */
package com.veldanix.mob.bt

import com.veldanix.mob.services.rpc.RPCClient

object BleClientRegistry {
    private var factory: BleClientFactory? = null

    private val bleClientMap = mutableMapOf<String,IBLETransport>()
    private val rpcClientMap = mutableMapOf<String,RPCClient>()

    fun init(factory: BleClientFactory) {
        this.factory = factory
    }

    private fun requireFactory(): BleClientFactory =
        factory ?: throw Exception("BleClientRegistry not initialized")

    fun bleClient(deviceAddress: String): IBLETransport {
        // getOrPut calls the factory only on a miss, so repeated lookups return the same instance.
        return bleClientMap.getOrPut(deviceAddress) {
            requireFactory().bleClient(deviceAddress)
        }
    }
    fun getConnectDevices():MutableList<String>{
        // Lists the addresses whose cached transport reports a GATT connection.
        return bleClientMap.filter { it.value.isConnected }.map { it.key }.toMutableList()
    }
    fun getConnectedRpcDevices():MutableList<String>{
        return rpcClientMap.filter { it.value.internalConnectionState == RPCClient.RPCConnectionState.Connected }.map {
            it.key
        }.toMutableList()
    }
    fun getBleClients(): List<IBLETransport> = bleClientMap.values.toList()
    fun getRpcClients(): List<RPCClient> = rpcClientMap.values.toList()
    fun rpcClient(deviceAddress: String): RPCClient {
        return rpcClientMap.getOrPut(deviceAddress) {
            requireFactory().rpcClient(deviceAddress)
        }
    }
}
