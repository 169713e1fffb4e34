/*
 * Runs one BLE scan session over the platform scanner. startScanning registers a low-power
 * callback and may schedule a timeout on the main looper, the callback reports each device address
 * once, and stopScanning ends the session. mScanning and discoveredDevices are shared by start,
 * stop, the callback and the timeout.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper

@SuppressLint("MissingPermission")
class BluetoothLEScanner(
    val listener: OnDeviceDiscoveryListener,
    private val timeout: Long, val onTimeout: () -> Unit
) {

    companion object {
        const val ERROR_CODE_BLE_SCANNER_NOT_AVAILABLE = -2
    }

    private var discoveredDevices: MutableList<ScanResult> = mutableListOf()
    private var mScanning = false
    val isScanning get() = mScanning

    fun startScanning(sf: ScanFilter? = null) {
        val scanner = getBluetoothLeScanner()
        // mScanning stays false, so no timeout is scheduled and stopScanning returns false.
        if (scanner == null) {
            listener.onScanFailed(ERROR_CODE_BLE_SCANNER_NOT_AVAILABLE)
            return
        }
        mScanning = true
        discoveredDevices = mutableListOf()
        val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build()
        // listOfNotNull turns a null filter into an empty list.
        scanner.startScan(listOfNotNull(sf), scanSettings, leScanCallback)
        // A timeout of zero or less means the scan lasts until stopScanning.
        if (timeout > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                // This check skips the timer after a manual stop. stopScanning runs before
                // onTimeout, so the flag is already false when onTimeout runs.
                if (isScanning) {
                    //BLE scanning timed out
                    stopScanning()
                    onTimeout.invoke()
                }
            }, timeout)
        }
    }

    fun stopScanning(): Boolean {
        if (!mScanning) return false
        mScanning = false
        getBluetoothLeScanner()?.stopScan(leScanCallback)
        discoveredDevices = mutableListOf()
        return true
    }

    private fun getBluetoothLeScanner(): BluetoothLeScanner? {
        val manager = BluetoothAdapter.getDefaultAdapter() ?: return null
        return manager.bluetoothLeScanner
    }

    private val leScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // ALL_MATCHES repeats results for each device; only the first result per address
            // reaches the listener.
            if (discoveredDevices.any { it.device.address == result.device.address }.not()) {
                discoveredDevices.add(result)
                listener.onDeviceDiscovered(result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            listener.onScanFailed(errorCode)
        }
    }
}
