/*
 * Wraps the billing repository's listener-based purchase flow in suspending calls for the annual
 * and monthly products. Each call builds a product-specific listener holding the continuation,
 * launches the billing flow on the main dispatcher in a fresh scope, then registers the listener,
 * which later resumes the caller. If the caller is cancelled, the launched flow is cancelled and
 * the listener unregistered.
 */
package com.veldanix.bikeapp.services.ridingcoach

import android.app.Activity
import com.veldanix.bikeapp.repo.BillingRepository
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class RidingCoachPurchaseManager(
    internal val inAppPurchaseRepository: BillingRepository,
    internal val ridingCoachLogService: RidingCoachEngagementLogService,
) {

    suspend fun purchaseAnnual(activity: Activity): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val listener = AnnualPurchaseListener(continuation, this)
        // A new Job per call, so cancelling this purchase cancels only its own launch.
        val scope = CoroutineScope(Dispatchers.Main + Job())
        val job = scope.launch {
            inAppPurchaseRepository.launchBillingFlow2(activity, "riding_coach_annually")
        }
        // Without this, a cancelled caller would leave its listener registered in the repository.
        continuation.invokeOnCancellation {
            job.cancel()
            inAppPurchaseRepository.removeListener(listener)
        }

        inAppPurchaseRepository.addListener(listener)
    }

    suspend fun purchaseMonthly(activity: Activity): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val listener = MonthlyPurchaseListener(continuation, this)
        val scope = CoroutineScope(Dispatchers.Main + Job())
        val job = scope.launch {
            inAppPurchaseRepository.launchBillingFlow2(activity, "riding_coach_monthly")
        }
        // Same cleanup as the annual path.
        continuation.invokeOnCancellation {
            job.cancel()
            inAppPurchaseRepository.removeListener(listener)
        }

        inAppPurchaseRepository.addListener(listener)
    }
}
