package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult

/**
 * A BluetoothLEManager listener told of found devices, the start of a scan and its end without
 * the device (a failed or timed-out scan).
 */
interface BluetoothScanListener : BluetoothLEManager.Listener {
    fun deviceFound(btdevice: BluetoothDevice)
    fun scanFinished()
    fun scanStarted()

    override fun onScanStarted() = scanStarted()
    override fun onScanDeviceDiscovered(scanResult: ScanResult) = deviceFound(scanResult.device)
    override fun onScanFailed(errorCode: Int) = scanFinished()
}
