/*
 * Provides one process-wide entry point for BLE, RPC and BCcu clients keyed by device address.
 * init wraps the caller's factory in a decorator that notifies registered listeners whenever a
 * client is created, and hands it to the shared BleClientRegistry for BLE and RPC clients. BCcu
 * clients are cached here in a map, and bccuClient throws until init has run.
 */
package com.veldanix.mobsdk

import com.veldanix.mob.bt.BleClientRegistry
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BleAndroidClient

object AndroidBleClientRegistry {
    interface Listener {
        fun onNewBccuClient(bCcuClient: BCcuClient) {}
        fun onNewRpcClient(rpcClient: RPCClient) {}
        fun onNewBleClient(bleClient: BleAndroidClient) {}
    }

    fun rpcClient(deviceAddress: String) = BleClientRegistry.rpcClient(deviceAddress)
    /**
     * The cast throws ClassCastException if the shared registry returns a client that is not a
     * BleAndroidClient.
     */
    fun bleClient(deviceAddress: String) = BleClientRegistry.bleClient(deviceAddress) as BleAndroidClient

    private var factory: InternalFactory? = null
    private val listeners = mutableSetOf<Listener>()

    private val bccuClientMap = mutableMapOf<String, BCcuClient>()
    fun bccuClient(deviceAddress: String): BCcuClient {
        // The first call per address creates the client through the decorator, notifying
        // listeners, and caches it; later calls return the cached client, and entries are never
        // removed.
        return bccuClientMap[deviceAddress] ?: requireFactory().bccuClient(deviceAddress).also { bccuClientMap[deviceAddress] = it }
    }
    fun addListener(listener: Listener) = listeners.add(listener)
    fun removeListener(listener: Listener) = listeners.remove(listener)

    fun init(factory: AndroidBleClientFactory) {
        // The lambda reads the live set at each creation, so listeners added after init are still
        // notified.
        val internalFactory = InternalFactory(factory) { listeners }
        BleClientRegistry.init(internalFactory)
        this.factory = internalFactory
    }

    /**
     * Throws Error rather than Exception, so catch (Exception) blocks do not intercept it.
     */
    private fun requireFactory(): InternalFactory = factory ?: throw Error("AndroidBleClientRegistry not initialized")

    fun getConnectDevices() = BleClientRegistry.getConnectDevices()
    fun getBleClients() = BleClientRegistry.getBleClients().map { it as BleAndroidClient }.toList()
    fun getConnectedRpcDevices() = BleClientRegistry.getConnectedRpcDevices()
    fun getRpcClients() = BleClientRegistry.getRpcClients()
    val bccuClients: List<BCcuClient> get() = bccuClientMap.values.toList()
    /**
     * Recomputed on each access from the cached clients' current state.
     */
    val connectedBccuDevices get() = bccuClientMap.filterValues { it.internalConnectionState == BCcuClient.BCcuConnectionState.Connected }.map { it.key }

    /**
     * Forwards each creation to the wrapped factory, then calls the matching listener callback
     * with the new client in the set's insertion order.
     */
    private class InternalFactory(
        private val factory: AndroidBleClientFactory,
        private val listeners: () -> Iterable<Listener>
    ) : AndroidBleClientFactory {
        override fun bccuClient(deviceAddress: String) = factory.bccuClient(deviceAddress).also { bccuClient -> listeners().forEach { it.onNewBccuClient(bccuClient) } }
        override fun bleClient(deviceAddress: String) = factory.bleClient(deviceAddress).also { bleClient -> listeners().forEach { it.onNewBleClient(bleClient) } }
        override fun rpcClient(deviceAddress: String) = factory.rpcClient(deviceAddress).also { rpcClient -> listeners().forEach { it.onNewRpcClient(rpcClient) } }
    }
}
