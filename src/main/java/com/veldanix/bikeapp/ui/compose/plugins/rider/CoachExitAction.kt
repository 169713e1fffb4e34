/*
 * Callback that runs onCoachExit with the controller and logger, then runs the
 * CreateAccountOnLitProAction only if isSubscribed() returns true and the action is non-null.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.actions.CreateAccountOnLitProAction
import com.veldanix.bikeapp.platform.AppLogger

internal class CoachExitAction(
    private val controller: NavHostController,
    private val logger: AppLogger,
    private val action: CreateAccountOnLitProAction?
) : () -> Unit {
    override fun invoke() {
        onCoachExit(controller, logger)
        if (isSubscribed()) {
            action?.run()
        }
    }
}
