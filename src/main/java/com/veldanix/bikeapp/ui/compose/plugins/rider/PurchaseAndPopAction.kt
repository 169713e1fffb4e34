/*
 * Handles accept on the consent screen: it leaves consent and then, if it can, starts the purchase
 * for the chosen plan.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.ui.compose.findActivity

/**
 * Pops back to pricing and launches the subscription purchase flow for the
 * confirmed consent.
 */
internal class PurchaseAndPopAction(
    private val controller: NavHostController,
    private val plan: RenewalPeriod?,
    private val purchaseAction: PurchaseRidingCoachAction?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Consent is popped first, so pricing is the current destination when the purchase
        // launches.
        controller.popBackStack()
        // Nothing is launched when the plan or purchaseAction is null.
        plan?.let { purchaseAction?.launchPurchase(it, context.findActivity()) }
    }
}
