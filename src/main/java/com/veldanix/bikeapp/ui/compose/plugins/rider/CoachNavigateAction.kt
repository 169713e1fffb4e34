/*
 * No-argument callback that can be passed wherever () -> Unit is expected, binding the controller
 * and logger at construction.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.platform.AppLogger

// Delegates to onAutoLoggingConfigured.
internal class CoachNavigateAction(
    private val controller: NavHostController,
    private val logger: AppLogger
) : () -> Unit {
    override fun invoke() {
        onAutoLoggingConfigured(controller, logger)
    }
}
