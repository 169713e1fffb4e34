package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.ui.compose.findActivity

/**
 * Selects the monthly plan: hands it to [onPlanSelected] unless the dialog state reports a
 * subscription, otherwise starts the monthly purchase through [purchaseAction].
 */
internal class MonthlyPlanClick(
    private val onPlanSelected: (RenewalPeriod) -> Unit,
    private val purchaseAction: PurchaseRidingCoachAction?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // When not subscribed, the click only reports the selection and no purchase starts here.
        if (!BikeAppState.instance.dialogState.isSubscribed()) {
            onPlanSelected(RenewalPeriod.MONTHLY)
        } else {
            // Subscribed users go straight to the monthly purchase. A null action makes the click
            // do nothing.
            purchaseAction?.launchPurchase(
                period = RenewalPeriod.MONTHLY,
                activity = context.findActivity(),
            )
        }
    }
}
