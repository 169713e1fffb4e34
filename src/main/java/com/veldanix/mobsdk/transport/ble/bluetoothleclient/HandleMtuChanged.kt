package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile

/**
 * Applies the negotiated MTU only while connected; otherwise it is just stored. The status is
 * recorded but never gates the update.
 */
internal fun handleMtuChanged(gatt: BluetoothGatt, client: BleAndroidClient, mtu: Int, status: Int) {
    // the callback may deliver a different GATT object than the stored one: adopt it
    if (gatt != client.bluetoothGatt && client.bluetoothGatt != null) {
        client.logger?.warning(client.TAG + " GATT object changed")

        // Close the old GATT before dropping its reference, or it stays open.
        client.bluetoothGatt?.close()
        client.bluetoothGatt = gatt
    }

    client.logger?.info(client.TAG + " MTU changed to " + mtu + " (status " + status + ")")
    client.analytics?.log("ble_mtu",hashMapOf("mtu" to mtu.toString(),"status" to status.toString()))

    client.lastMtuChangeStatus = status

    if (client.gattConnectionState == BluetoothProfile.STATE_CONNECTED) {
        client.onMtuChanged(mtu)
    } else {
        client.actualMtu = mtu
        client.logger?.warning(client.TAG + " onMtuChanged but gatt is not connected (state " + client.gattConnectionState + ")")
    }

    // notify command queue so that next one can be processed
    client.commandQueue.onCommandCompleted()
}
