/*
 * Composable route for the confirmation screen built by RidingCoachConfirmCuo. Confirming runs the
 * caller's callback, and dismissing runs SettingsOpenAction, which calls onGpsConfirm on the
 * controller with the logger.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.platform.AppLogger

internal class RidingCoachSettingsRoute(
    private val onConfirm: () -> Unit,
    private val navController: NavHostController,
    private val appLogger: AppLogger
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        RidingCoachConfirmCuo(
            onDismiss = SettingsOpenAction(navController, appLogger),
            onConfirm = onConfirm
        )
    }
}
