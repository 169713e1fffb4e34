/*
 * Makes the same delegate call as RBSyncFinishAction: didFinishRBSync.
 */
package com.zenribex.litpromx.modules.lpmain.session

internal class RBSyncFinishAgainAction(
    private val service: RBBLEService
) : () -> Unit {
    override fun invoke() {
        service.delegate?.didFinishRBSync()
    }
}
