/*
 * Composable route for the GPS confirmation screen. Confirming runs the callback supplied by the
 * caller, and cancelling runs HelpOpenAction, which calls onGpsConfirm on the controller with the
 * logger.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.platform.AppLogger

internal class RidingCoachHelpRoute(
    private val onConfirm: () -> Unit,
    private val navController: NavHostController,
    private val appLogger: AppLogger
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        RidingCoachConfirmGps(onConfirmClick = onConfirm, onCancelClick = HelpOpenAction(navController, appLogger))
    }
}
