/*
 * Passes the connected event straight to the listener's onConnected callback.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.bt.BleConnectionListener

internal fun notifyConnected(listener: BleConnectionListener) {
    listener.onConnected()
}
