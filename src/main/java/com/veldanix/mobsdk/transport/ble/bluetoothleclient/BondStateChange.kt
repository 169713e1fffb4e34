/*
 * Handles bond-state broadcasts only while the client's connection attempt is WaitingForBond. An
 * intent must name the same device as the open GATT and carry ACTION_BOND_STATE_CHANGED.
 * BOND_BONDED moves the attempt to DiscoveringServices and starts service discovery. A fall back
 * to BOND_NONE disconnects with a bonding error. BOND_BONDING is only logged.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothDevice
import android.content.Intent

import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason

internal fun BleAndroidClient.handleBondStateChange(intent: Intent?) {

    // A null attempt also returns here, since its status reads as null.
    if (connectionAttempt?.status != BleAndroidClient.ConnectionAttempt.Status.WaitingForBond) {
        return
    }

    intent ?: return
    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
    // Bond broadcasts can concern any device, so only the device of the current GATT is handled.
    if (bluetoothGatt == null || device.address != bluetoothGatt?.device?.address) {
        return
    }

    intent.action ?: return
    when (intent.action) {
        BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
            // ERROR as the default matches no branch below, so an intent without a bond state is
            // ignored.
            val bondState =
                intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
            val previousBondState =
                intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)
            when (bondState) {
                BluetoothDevice.BOND_NONE -> {
                    when (previousBondState) {
                        // BOND_BONDING to BOND_NONE means the bond never formed. Any other
                        // previous state, such as BOND_BONDED to BOND_NONE, counts as a lost bond.
                        BluetoothDevice.BOND_BONDING -> {
                            logger?.error("${TAG} bonding failed for ${device.name}")
                            internalDisconnect(
                                completeConnectionAttempt = false,
                                reason = BleConnectionError(ConnectionErrorReason.BONDING_FAIL)
                            )
                        }
                        else -> {
                            logger?.error("${TAG} bonding lost for ${device.name}")
                            internalDisconnect(
                                completeConnectionAttempt = false,
                                reason = BleConnectionError(ConnectionErrorReason.BONDING_LOST)
                            )
                        }
                    }
                }

                BluetoothDevice.BOND_BONDING -> {
                    logger?.info("${TAG} device ${device.name} is bonding ...")
                }

                BluetoothDevice.BOND_BONDED -> {
                    logger?.info("${TAG} device ${device.name} bonded")

                    // we're done waiting for bonding!
                    logger?.info("${TAG} discovering services of ${device.name} ...")
                    // The status changes before discovery starts, so later bond broadcasts fail
                    // the WaitingForBond check at the top.
                    connectionAttempt?.status =
                        BleAndroidClient.ConnectionAttempt.Status.DiscoveringServices
                    // bluetoothGatt was checked against null at the top of this function. A false
                    // return means discovery never started, and no callback will follow.
                    if (!bluetoothGatt!!.discoverServices()) {
                        logger?.error("${TAG} discoverServices of ${device.name} failed to start")
                        // Unlike the bonding failures, this path passes completeConnectionAttempt
                        // = true.
                        internalDisconnect(
                            completeConnectionAttempt = true,
                            reason = BleConnectionError(ConnectionErrorReason.DISCOVER_START_FAIL)
                        )
                    }
                }
            }
        }
    }

}
