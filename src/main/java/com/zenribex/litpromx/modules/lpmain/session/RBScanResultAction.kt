/*
 * Reports one scanned device to the delegate, then the service's whole device set, in that order.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.bluetooth.le.ScanResult

internal class RBScanResultAction(
    val service: RBBLEService,
    val result: ScanResult
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didDiscoverPeripheral(result.device)
        service.delegate?.didUpdatePeripheralSet(service.bleDeviceSet)
    }

}
