/*
 * Tells the service's delegate that a GATT peripheral disconnected; with no delegate set it does
 * nothing.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothGatt

internal class RBDisconnectedAction(
    private val service: RBBLEService,
    private val gatt: BluetoothGatt
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didDisconnectRBPeripheral(gatt)
    }
}
