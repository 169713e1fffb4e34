/*
 * Callback object that calls onGpsConfirm on the held controller with the logger, which is the
 * same call HelpOpenAction makes.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.platform.AppLogger

class SettingsOpenAction(private val navController: NavHostController, private val appLogger: AppLogger) : () -> Unit {
    override fun invoke() {
        navController.onGpsConfirm(appLogger)
    }
}
