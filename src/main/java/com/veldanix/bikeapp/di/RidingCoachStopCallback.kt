/*
 * Monthly riding coach purchaser. With a null activity it fails at once with a Throwable and never
 * reaches the purchase manager; otherwise it returns the manager's monthly purchase result.
 */
package com.veldanix.bikeapp.di

import android.app.Activity
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction.RidingCoachPurchaser
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachPurchaseManager

class RidingCoachStopCallback(
    private val purchaseManager: RidingCoachPurchaseManager,
) : RidingCoachPurchaser {
    override suspend fun purchase(activity: Activity?): Result<Unit> {
        return if (activity == null) {
            Result.failure(Throwable("activity is null"))
        } else {
            purchaseManager.purchaseMonthly(activity)
        }
    }
}
