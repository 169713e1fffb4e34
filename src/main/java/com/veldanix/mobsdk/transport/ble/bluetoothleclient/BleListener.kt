/*
 * Turns scan callbacks from BluetoothLEManager into progress for the client's scan-and-connect
 * attempt. Each callback moves its work into the client's mainScope and acts only while the
 * current connection attempt is in the Scanning status. When the target address is seen, the scan
 * ends, the device is stored on the attempt and internalConnect takes over. A scan failure or stop
 * instead fails the attempt with a BleConnectionError. Every outcome except discovering another
 * device unregisters this listener.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.le.ScanResult

import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason

import kotlinx.coroutines.launch

internal class BleListener(val client: BleAndroidClient) : BluetoothLEManager.Listener {
    override fun onScanDeviceDiscovered(scanResult: ScanResult) {

        // The attempt's state is read and changed inside the client's mainScope, not directly in
        // the callback.
        client.mainScope.launch {
            val connectionAttempt = client.connectionAttempt ?: return@launch
            // With no attempt, or one already past scanning, late scan results are dropped.
            if (connectionAttempt.status != BleAndroidClient.ConnectionAttempt.Status.Scanning) {
                return@launch
            }

            if (scanResult.device.address == client.deviceAddress) {
                // The listener is removed before stopScan so that any stop notification from this
                // call cannot report SCAN_CONNECT_FAIL_STOPPED while the status is still Scanning.
                BluetoothLEManager.listeners.remove(this@BleListener)
                BluetoothLEManager.stopScan()
                connectionAttempt.scannedDevice = scanResult.device
                client.internalConnect(connectionAttempt)
            } else {
                // The listener stays registered and scanning goes on, so a later result can still
                // match.
                client.logger?.warning("${client.TAG} scan and connect active, but discovered another device")
            }
        }
    }

    override fun onScanFailed(errorCode: Int) {

        client.mainScope.launch {
            val connectionAttempt = client.connectionAttempt ?: return@launch
            if (connectionAttempt.status != BleAndroidClient.ConnectionAttempt.Status.Scanning) {
                return@launch
            }

            val err = "scan and connect failed, because the scan failed (errorCode=$errorCode)"
            client.logger?.error("${client.TAG} $err")
            BluetoothLEManager.listeners.remove(this@BleListener)
            // The scan error code travels as the Throwable message, e.g. errorCode 2 becomes "2".
            client.onConnectionAttemptFailed(
                BleConnectionError(
                    ConnectionErrorReason.SCAN_CONNECT_FAIL_FAIL,
                    Throwable(errorCode.toString())
                )
            )

        }
    }

    override fun onScanStopped() {

        client.mainScope.launch {
            val connectionAttempt = client.connectionAttempt ?: return@launch
            if (connectionAttempt.status != BleAndroidClient.ConnectionAttempt.Status.Scanning) {
                return@launch
            }

            client.logger?.warning("${client.TAG} scan and connect failed, because the scan was stopped")
            BluetoothLEManager.listeners.remove(this@BleListener)
            // the error is reported to the client
            client.onConnectionAttemptFailed(BleConnectionError(ConnectionErrorReason.SCAN_CONNECT_FAIL_STOPPED))
        }
    }

}
