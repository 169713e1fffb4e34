/*
 * Keeps one BLE scan session and fans its events out to registered listeners. scan builds a
 * filter, stops any running scan and installs a new BluetoothLEScanner whose discovery, failure
 * and timeout callbacks are relayed to every Listener. stopScan and isScanning act on that current
 * scanner. The scanner reference and the copy-on-write listener list are the shared state.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.annotation.SuppressLint
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import com.veldanix.kmrc.platform.BaseLogger
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("MissingPermission")
object BluetoothLEManager {

    internal val TAG = "[BluetoothLEManager]"

    interface Listener {
        fun onScanStarted() {}
        fun onScanDeviceDiscovered(scanResult: ScanResult) {}
        fun onScanFailed(errorCode: Int) {}
        fun onScanStopped() {}
        fun onRssiRead(rssi: Int) {}
    }

    var logger: BaseLogger? = null

    var bluetoothScanner: BluetoothLEScanner? = null

    /**
     * Copy-on-write lets a listener add or remove listeners from inside a callback while forEach
     * is iterating.
     */
    var listeners: MutableList<Listener> = CopyOnWriteArrayList<Listener>()

    private fun startScan(
        listener: OnDeviceDiscoveryListener,
        sf: ScanFilter? = null,
        timeout: Long,
        onTimeout: () -> Unit
    ) {
        bluetoothScanner = BluetoothLEScanner(
            listener,
            timeout,
            onTimeout
        )
        // Sent before the scanner checks for a platform LE scanner, so listeners may then get
        // onScanFailed(-2).
        listeners.forEach {
            it.onScanStarted()
        }
        bluetoothScanner?.startScanning(sf)
    }


    fun scan(deviceAddress: String?, serviceUUID: UUID?, timeout: Long, onTimeout: Runnable) {
        if (bluetoothScanner?.isScanning == true) {
            logger?.info("$TAG scan already in progress, stopping previous scan")
            bluetoothScanner?.stopScanning()
        }
        // Only the service UUID enters the filter; deviceAddress is used solely by the null check
        // below.
        val scanFilterBuilder = ScanFilter.Builder()
        serviceUUID?.apply {
            scanFilterBuilder.setServiceUuid(ParcelUuid(this))
        }
        // Runs after the previous scan is stopped, so a rejected call still ends it.
        if (deviceAddress == null && serviceUUID == null) {
            logger?.error("$TAG either deviceId or serviceId is required.")
            throw IllegalArgumentException("either deviceId or serviceId is required.")
        }

        logger?.info("$TAG scanning for devices ...")
        startScan(
            object : OnDeviceDiscoveryListener {
                override fun onDeviceDiscovered(result: ScanResult) {
                    logger?.info("$TAG discovered device ${result.device.name} ${result.device.address} (${result.rssi} dB)")
                    listeners.forEach {
                        it.onScanDeviceDiscovered(result)
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    logger?.error("$TAG scan failed with error code $errorCode")
                    listeners.forEach {
                        it.onScanFailed(errorCode)
                    }
                }
            },
            scanFilterBuilder.build(),
            timeout
        ) {
            // The scanner has already stopped itself here, so listeners get onScanFailed rather
            // than onScanStopped, and only after the caller's Runnable.
            logger?.warning("$TAG scan timed out after ${timeout}ms")
            onTimeout.run()
            listeners.forEach {
                // error code reported when the scan timed out
                it.onScanFailed(-7)
            }
        }
    }


    fun stopScan() {
        // False when nothing was scanning and null when no scanner exists, so onScanStopped is
        // sent only for a scan ended here.
        if (bluetoothScanner?.stopScanning() == true) {
            listeners.forEach {
                it.onScanStopped()
            }
        }
    }

    fun isScanning(): Boolean {
        return bluetoothScanner?.isScanning == true
    }
}
