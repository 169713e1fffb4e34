package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.ui.compose.findActivity

/**
 * Selects the annual plan: hands it to [onPlanSelected] unless the dialog state reports a
 * subscription, otherwise starts the annual purchase through [purchaseAction].
 */
internal class AnnualPlanClick(
    private val onPlanSelected: (RenewalPeriod) -> Unit,
    private val purchaseAction: PurchaseRidingCoachAction?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // When not subscribed, only the selection is reported; no purchase is launched from this
        // branch.
        if (!BikeAppState.instance.dialogState.isSubscribed()) {
            onPlanSelected(RenewalPeriod.ANNUALLY)
        } else {
            // Subscribed users go straight to the annual purchase. With no action, nothing
            // happens.
            purchaseAction?.launchPurchase(
                period = RenewalPeriod.ANNUALLY,
                activity = context.findActivity(),
            )
        }
    }
}
