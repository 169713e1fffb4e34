/*
 * Shows the consent destination of the purchase flow. It reads the plan name from the back-stack
 * entry and turns it into a RenewalPeriod. It then hands RidingCoachConsent two actions: back,
 * which only pops, and accept, which pops and then starts the purchase for that plan.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachConsent

/**
 * Inlines the consent screen body for the `consent` destination. Decodes the
 * `plan` argument from [entry] to forward on a confirmed purchase.
 */
internal class ConsentScreen(
    private val consentUpdater: UpdateRidingCoachConsentAction?,
    private val loadConsent: LoadRidingCoachConsentDispatcher?,
    private val controller: NavHostController,
    private val purchaseAction: PurchaseRidingCoachAction?,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // A missing arguments bundle or missing plan gives null, so accept only pops; a name that
        // matches no enum constant makes valueOf throw.
        val selectedPlan = entry.arguments?.getString("plan")?.let {
            RenewalPeriod.valueOf(it)
        }
        // Read during composition because composition locals are not readable from click handlers;
        // the captured context is used later when accept fires.
        val activity = LocalContext.current
        RidingCoachConsent(
            backAction = PopBackAction(controller),
            onAccepted = PurchaseAndPopAction(controller, selectedPlan, purchaseAction, activity),
            updateConsentAction = consentUpdater,
            loadConsentDispatcher = loadConsent,
            requireCheckbox = true,
        )
    }
}
