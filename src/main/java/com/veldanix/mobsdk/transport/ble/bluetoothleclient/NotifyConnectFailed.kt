/*
 * Forwards a connection failure and its error to the listener's onConnectFailed callback.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.bt.BleConnectionListener

internal fun notifyConnectFailed(listener: BleConnectionListener , error: BleConnectionError) {
    listener.onConnectFailed(error)
}
