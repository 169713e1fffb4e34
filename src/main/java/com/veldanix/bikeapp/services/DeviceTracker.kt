/*
 * Records the addresses of devices reported by AndroidBleClientRegistry in a state-flow set. Once
 * listenForClients registers its listener, each new BCCU or RPC client adds a DeviceParams tagged
 * with its device type, launched on the tracker's scope. Plain BLE clients go to the listener's
 * default handler.
 */
package com.veldanix.bikeapp.services

import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BleAndroidClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The default scope uses the main dispatcher, so set updates run on the main thread unless a
 * caller passes another scope.
 */
class DeviceTracker(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
){
    val devices = MutableStateFlow<Set<DeviceParams>>(setOf())

    fun listenForClients() {
        AndroidBleClientRegistry.addListener(object : AndroidBleClientRegistry.Listener {
            override fun onNewBleClient(client: BleAndroidClient) {
                super.onNewBleClient(client)
            }

            override fun onNewBccuClient(bCcuClient: BCcuClient) {
                scope.launch {
                    // A new set is built from the current value plus the new entry; tryEmit on a
                    // MutableStateFlow always succeeds.
                    devices.tryEmit(devices.value + DeviceParams(bCcuClient.deviceAddress, DeviceType.BCCU))
                }

            }

            override fun onNewRpcClient(rpcClient: RPCClient) {
                scope.launch {
                    // RPC clients are recorded with the CUO type.
                    devices.tryEmit(devices.value + DeviceParams(rpcClient.deviceAddress, DeviceType.CUO))
                }
            }
        })
    }
}
