/*
 * Passes a sync progress value, pct, to the service's delegate.
 */
package com.zenribex.litpromx.modules.lpmain.session

internal class RBSyncProgressAction(
    private val service: RBBLEService,
    val pct: Float
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didUpdateRBSyncProgress(pct)
    }
}
