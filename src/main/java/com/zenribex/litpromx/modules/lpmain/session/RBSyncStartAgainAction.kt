/*
 * Makes the same delegate call as RBSyncStartAction: didStartRBSync.
 */
package com.zenribex.litpromx.modules.lpmain.session

internal class RBSyncStartAgainAction(
    private val service: RBBLEService
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didStartRBSync()
    }
}
