/*
 * Hands the read RSSI value unchanged to the listener's onRssiRead callback.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.bt.BleConnectionListener

internal fun notifyRssiRead(listener: BleConnectionListener, rssi: Int) {
    listener.onRssiRead(rssi)
}
