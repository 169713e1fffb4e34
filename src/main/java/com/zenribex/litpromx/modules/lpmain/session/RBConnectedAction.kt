/*
 * Tells the delegate a GATT peripheral connected, then reports the connected device's UDID
 * together with the service's current status.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothGatt

internal class RBConnectedAction(
    private val service: RBBLEService,
    private val gatt: BluetoothGatt
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didConnectedRBPeripheral(gatt)
        service.delegate?.didUpdateRBStatus(service.deviceUDIDForConnectedPerp(), service.status)
    }
}
