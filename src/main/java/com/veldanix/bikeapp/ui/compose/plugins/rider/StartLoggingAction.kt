package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.LoggerCommand

/**
 * Lambda wrapper that dismisses the overflow menu and then asks the CUO to start logging.
 */
internal class StartLoggingAction(
    private val controlLogger: ControlCuoLoggerAction?,
    private val bike: BikeScreenState,
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Closing the menu does not depend on the logger; with a null logger the tap only
        // dismisses the menu.
        updateToolbarMenu(menuExpanded, false)
        controlLogger?.dispatchControl(bike, LoggerCommand.START)
    }
}
