/*
 * Callback the scanner uses for new devices and scan errors.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.le.ScanResult

interface OnDeviceDiscoveryListener {
    fun onDeviceDiscovered(result: ScanResult)
    fun onScanFailed(errorCode: Int)
}
