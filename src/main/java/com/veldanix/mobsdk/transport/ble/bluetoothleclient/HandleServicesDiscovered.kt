/*
 * Handles the result of service discovery: after adopting a GATT object that differs from the
 * stored one, a success status moves the client on through onServiceDiscovered.
 */
package com.veldanix.mobsdk.transport.ble.bluetoothleclient

import android.bluetooth.BluetoothGatt

internal fun handleServicesDiscovered(gatt: BluetoothGatt, client: BleAndroidClient, status: Int) {
    // the callback may deliver a different GATT object than the stored one: adopt it
    if (gatt != client.bluetoothGatt && client.bluetoothGatt != null) {
        client.logger?.warning(client.TAG + " GATT object changed")

        client.bluetoothGatt?.close()
        client.bluetoothGatt = gatt
    }

    if (status == BluetoothGatt.GATT_SUCCESS) {
        client.logger?.info(client.TAG + " " + gatt.services.size + " services discovered")

        client.onServiceDiscovered()
    } else {
        client.logger?.info(client.TAG + " discover services failed (status " + status + ") -> disconnect")

        // Any status other than GATT_SUCCESS, including unknown codes, ends the connection here.
        client.disconnect()
    }
}
