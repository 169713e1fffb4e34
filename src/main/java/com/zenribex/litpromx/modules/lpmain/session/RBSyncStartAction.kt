/*
 * Tells the service's delegate that a sync has started.
 */
package com.zenribex.litpromx.modules.lpmain.session

internal class RBSyncStartAction(
    private val service: RBBLEService
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didStartRBSync()
    }
}
