package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.RenewalPeriod

/**
 * Navigates from the pricing screen to the consent destination, carrying the
 * selected [plan] via the `?plan=` query argument.
 */
internal class NavigateToConsent(private val controller: NavHostController) {
    /**
     * This writes `plan.name`, which ConsentScreen turns back into the enum with
     * RenewalPeriod.valueOf. Renaming an enum constant changes the route.
     */
    fun onPlanSelected(plan: RenewalPeriod) {
        controller.navigate("consent?plan=${plan.name}")
    }
}
