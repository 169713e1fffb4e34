/*
 * Tears down the client's link when Bluetooth is disabled, reporting BT_DISABLED without
 * completing the connection attempt.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason

internal fun BleAndroidClient.handleBluetoothDisabled() {
    internalDisconnect(completeConnectionAttempt = false, reason = BleConnectionError(ConnectionErrorReason.BT_DISABLED))
}
