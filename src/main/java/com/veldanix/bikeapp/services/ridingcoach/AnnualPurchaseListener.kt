/*
 * Connects billing callbacks to the coroutine suspended in
 * RidingCoachPurchaseManager.purchaseAnnual: a disconnect resumes it with success and unregisters
 * this listener, while an error only logs a cancellation.
 */
package com.veldanix.bikeapp.services.ridingcoach

import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.util.resumeIfActive
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class AnnualPurchaseListener(
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val manager: RidingCoachPurchaseManager
) : BillingRepository.PurchaseListener {

    override fun onDisconnect() {
        continuation.resumeIfActive(Result.success(Unit))
        with(manager) {
            // The qualified this is needed because, inside with(manager), a bare this means the
            // manager.
            inAppPurchaseRepository.removeListener(this@AnnualPurchaseListener)
        }
    }

    override fun onError() {
        with(manager) {
            ridingCoachLogService.logEvent(null, eventName = "rc_purchase_cancelled")
        }
    }
}
