/*
 * Extends the shared BLE client factory with a per-address BCcu client constructor and narrows
 * bleClient to return the Android-specific client type.
 */
package com.veldanix.mobsdk

import com.veldanix.mob.bt.BleClientFactory
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mobsdk.bccu.BCcuClient
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BleAndroidClient

interface AndroidBleClientFactory : BleClientFactory {
    fun bccuClient(deviceAddress: String): BCcuClient
    override fun bleClient(deviceAddress: String): BleAndroidClient
    override fun rpcClient(deviceAddress: String): RPCClient
}
