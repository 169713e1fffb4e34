/*
 * An error raised by the BLE RPC transport. connectionError is false unless it is set.
 */
package com.veldanix.mobsdk.prpcble

class BleRpcTransportException(
    message: String,
    val connectionError: Boolean = false
) : Exception(message)
