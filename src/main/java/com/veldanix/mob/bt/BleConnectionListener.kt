/*
 * Adds an RSSI reading callback, empty by default, to the connection callbacks.
 */
package com.veldanix.mob.bt

import com.veldanix.mob.ConnectionListener

interface BleConnectionListener : ConnectionListener {

    fun onRssiRead(rssi: Int) {}
}
