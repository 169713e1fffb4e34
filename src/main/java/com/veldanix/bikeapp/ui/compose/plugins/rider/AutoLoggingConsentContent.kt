/*
 * Renders the auto-logging consent destination. Its composable invoke takes the navigation scope
 * and back-stack entry, and forwards the bike state, consent callback and auto-logging action it
 * was built with to RidingCoachAutoLoggingConsent.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachAutoLoggingConsent

internal class AutoLoggingConsentContent(
    private val bike: BikeScreenState,
    private val onConsent: () -> Unit,
    private val setAutoLogging: SetAutoLoggingAction,
    private val controller: NavHostController,
    private val logger: AppLogger
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // A new CoachNavigateAction is passed as onAutoLoggingConfigured, so calling that callback
        // runs onAutoLoggingConfigured with this controller and logger.
        RidingCoachAutoLoggingConsent(
            bike = bike,
            onConsent = onConsent,
            onAutoLoggingConfigured = CoachNavigateAction(controller, logger),
            setAutoLoggingAction = setAutoLogging
        )
    }
}
