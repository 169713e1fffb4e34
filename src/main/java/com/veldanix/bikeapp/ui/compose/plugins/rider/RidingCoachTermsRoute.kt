/*
 * Composable route for the riding coach consent screen, with its checkbox required. Going back
 * runs the callback supplied by the caller, and acceptance runs TermsBackAction, which calls
 * onConsent on the controller with the logger. The load dispatcher and update action are passed
 * through unchanged, so this route itself neither reads nor writes the consent.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachConsent

internal class RidingCoachTermsRoute(
    private val onBack: () -> Unit,
    private val updateConsent: UpdateRidingCoachConsentAction,
    private val loadConsent: LoadRidingCoachConsentDispatcher,
    private val navController: NavHostController,
    private val appLogger: AppLogger
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        RidingCoachConsent(
            backAction = onBack,
            onAccepted = TermsBackAction(navController, appLogger),
            updateConsentAction = updateConsent,
            loadConsentDispatcher = loadConsent,
            requireCheckbox = true
        )
    }
}
