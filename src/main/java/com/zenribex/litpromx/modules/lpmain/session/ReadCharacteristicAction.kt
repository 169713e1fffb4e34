/*
 * Hands a read GATT characteristic to the service's delegate; if no delegate is set, the call is
 * skipped.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothGattCharacteristic

internal class ReadCharacteristicAction(
    private val service: RBBLEService,
    private val characteristic: BluetoothGattCharacteristic
): () -> Unit {
    override fun invoke() {
        service.delegate?.didReadValueForCharacteristic(characteristic)
    }
}
