/*
 * Runs a riding-coach purchase for a chosen renewal period on a coroutine and reports the outcome
 * through the shared updating state in BikeAppState. launchPurchase only starts the coroutine. The
 * private purchase calls the optional listener, picks the monthly or annual purchaser, and logs
 * progress when a logger is present.
 */
package com.veldanix.bikeapp.actions

import android.app.Activity
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseRidingCoachAction(
    private val purchaseAnnually: RidingCoachPurchaser,
    private val purchaseMonthly: RidingCoachPurchaser,
    private val ridingCoachListener: CreateAccountOnLitProAction? = null,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val platform: AppLogger?,
) {
    interface RidingCoachPurchaser {
        suspend fun purchase(activity: Activity?): Result<Unit>
    }

    fun launchPurchase(plan: RenewalPeriod, activity: Activity?) {
        coroutineScope.launch {
            purchase(plan, activity)
        }
    }

    private suspend fun purchase(plan: RenewalPeriod, activity: Activity?) {
        val errorState = BikeAppState.instance.resultState.updatingState
        // The listener is invoked before any purchaser, even when the plan is NONE.
        ridingCoachListener?.run()
        platform?.info("[PurchaseRidingCoachAction] purchasing riding coach ...")
        val result = when (plan) {
            // NONE produces a failure without calling either purchaser, so it ends in the error
            // branch below.
            RenewalPeriod.NONE -> Result.failure(Throwable("NONE cannot be purchased"))
            RenewalPeriod.MONTHLY -> purchaseMonthly.purchase(activity)
            RenewalPeriod.ANNUALLY -> purchaseAnnually.purchase(activity)
        }

        if (result.isSuccess) {
            platform?.info("[PurchaseRidingCoachAction] purchase succeeded")
            errorState.setSuccess()
        }

        // A successful Result carries no exception, so at most one of the two branches runs per
        // call.
        result.exceptionOrNull()?.let {
            platform?.warning("[PurchaseRidingCoachAction] purchase failed: $it")
            errorState.setError(ErrorCode2.code17027, it)
        }
    }


}
