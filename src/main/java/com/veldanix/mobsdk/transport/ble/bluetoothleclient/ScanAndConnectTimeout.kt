/*
 * Fails a connection attempt when its timeout fires while the attempt is still scanning. It
 * detaches the client's scan listener before reporting a TIMEOUT_SCAN_CONNECT error to the client.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason

internal fun scanAndConnectTimeout(
    connectionAttempt: BleAndroidClient.ConnectionAttempt,
    timeout: Long,
    client: BleAndroidClient
) {
    // An attempt that has moved past Scanning is left alone, so a late timer has no effect.
    if (connectionAttempt.status == BleAndroidClient.ConnectionAttempt.Status.Scanning) {
        val message = "scan and connect timeout after ${timeout}ms exceeded"
        client.logger?.info("${client.TAG} $message")
        BluetoothLEManager.listeners.remove(client.bleListener)
        client.onConnectionAttemptFailed(
            BleConnectionError(
                ConnectionErrorReason.TIMEOUT_SCAN_CONNECT,
                Throwable(message)
            )
        )
    }
}
