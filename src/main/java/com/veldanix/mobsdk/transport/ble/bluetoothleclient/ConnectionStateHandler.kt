/*
 * Reacts to GATT connection-state changes. On disconnect it clears subscriptions, closes and drops
 * the held GATT, and delays the next connect. It then either fails a pending connection attempt or
 * notifies listeners on callbackScope. On connect it notifies listeners, purges the command queue
 * and resets MTU and discovery state. It then starts service discovery if the device is bonded, or
 * arms the bonding timeout if it is bonding.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mobsdk.transport.ble.bluetoothleclient.BleAndroidClient.ConnectionAttempt.Status
import kotlinx.coroutines.launch

internal fun BleAndroidClient.handleConnectionStateChange(gatt: BluetoothGatt, newState: Int, status: Int) {
    if (gatt != bluetoothGatt && bluetoothGatt != null) {
        logger?.warning("$TAG GATT object changed")
        bluetoothGatt?.close()
        bluetoothGatt = gatt
    }

    logger?.info("$TAG connection state changed to $newState (status $status)")
    // Connection states other than disconnected and connected are only logged.
    when (newState) {
        BluetoothProfile.STATE_DISCONNECTED -> {
            analytics?.log("ble_disconnected", hashMapOf("status" to status.toString()))
            // A null held GATT means no object is currently held, so only the reporting one is
            // closed.
            if (bluetoothGatt != null) {
                clearSubscriptions()
                bluetoothGatt?.close()
                bluetoothGatt = null
                delayNextConnect()
                val attempt = connectionAttempt
                // A pending attempt turns the disconnect into an attempt failure that records
                // status, MTU values and the attempt's state; with no attempt, listeners get
                // onDisconnected.
                if (attempt != null) {
                    val state = attempt.status
                    val onlyLogToConsoleMsg = "GATT disconnected at: status=$status," +
                            "mtu=$actualMtu," +
                            "mtuStatus=$lastMtuChangeStatus," +
                            "state=$state)"
                    onConnectionAttemptFailed(BleConnectionError(ConnectionErrorReason.GATT_DISCONNECTED, Throwable(onlyLogToConsoleMsg)))
                } else {
                    logger?.info("$TAG disconnected while connected -> onDisconnected")
                    connectionListeners.forEach {
                        callbackScope.launch {
                            it.onDisconnected()
                        }
                    }
                }
            } else {
                // no current GATT object, close the one reporting the disconnect
                gatt.close()
            }
        }
        BluetoothProfile.STATE_CONNECTED -> {
            analytics?.log("ble_connected", hashMapOf("status" to status.toString()))
            connectionListeners.forEach {
                callbackScope.launch {
                    it.onConnecting()
                }
            }

            // purge command queue
            commandQueue.resetCommandQueue()

            // Cleared on each new connection, so MTU values and the discovery flag start empty for
            // this link.
            actualMtu = null
            lastMtuChangeStatus = null
            servicesDiscovered = false

            // Bonded devices go straight to discovery under the next-step timeout; a bonding
            // device waits under bondingTimeout; any other bond state takes neither step.
            if (gatt.device.bondState == BluetoothDevice.BOND_BONDED) {
                connectionAttempt?.let {
                    it.status = Status.DiscoveringServices
                    resetConnectionAttemptTimeout(it.nextStepTimeout)
                }
                gatt.discoverServices()
            } else if (gatt.device.bondState == BluetoothDevice.BOND_BONDING) {
                connectionAttempt?.let {
                    it.status = Status.WaitingForBond
                    resetConnectionAttemptTimeout(it.params.bondingTimeout)
                }
                logger?.info("$TAG device ${gatt.device.name} is bonding ...")
            }
        }
    }
}
