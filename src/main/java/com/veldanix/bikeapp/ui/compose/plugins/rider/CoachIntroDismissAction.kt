/*
 * Adapts onIntro to a no-argument () -> Unit callback by binding the controller and logger given
 * at construction.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.platform.AppLogger

internal class CoachIntroDismissAction(
    private val controller: NavHostController,
    private val logger: AppLogger
) : () -> Unit {
    override fun invoke() {
        onIntro(controller, logger)
    }
}
