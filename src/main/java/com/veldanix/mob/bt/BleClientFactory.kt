/*
 * Creates the transport and RPC client that BleClientRegistry caches per address.
 */
package com.veldanix.mob.bt

import com.veldanix.mob.services.rpc.RPCClient

interface BleClientFactory {

    fun bleClient (deviceAddress: String): IBLETransport
    fun rpcClient(deviceAddress: String): RPCClient
}
