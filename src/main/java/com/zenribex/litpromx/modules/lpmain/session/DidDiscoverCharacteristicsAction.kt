/*
 * Wraps a discovered GATT service as a no-argument action that later reports it to the service's
 * delegate.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.BluetoothGattService

internal class DidDiscoverCharacteristicsAction(
    private val service: RBBLEService,
    val gattService: BluetoothGattService
): () -> Unit {
    override fun invoke() {
        service.delegate?.didDiscoverCharacteritics(gattService)
    }
}
