/*
 * Passes the disconnected event straight to the listener's onDisconnected callback.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.bt.BleConnectionListener

internal fun notifyDisconnected(listener: BleConnectionListener) {
    listener.onDisconnected()
}
