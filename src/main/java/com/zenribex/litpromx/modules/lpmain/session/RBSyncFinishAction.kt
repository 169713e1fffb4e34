/*
 * Tells the service's delegate that a sync has finished.
 */
package com.zenribex.litpromx.modules.lpmain.session

internal class RBSyncFinishAction(
    private val service: RBBLEService
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didFinishRBSync()
    }
}
