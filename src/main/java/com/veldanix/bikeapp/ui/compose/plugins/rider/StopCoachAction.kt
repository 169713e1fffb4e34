/*
 * Callback that calls updateToolbarMenu with show = false on its state, then sends a STOP command
 * through the logger action for the captured bike.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.LoggerCommand

internal class StopCoachAction(
    private val controlLogger: ControlCuoLoggerAction?,
    private val bike: BikeScreenState,
    private val toolbarMenuState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        updateToolbarMenu(toolbarMenuState, show = false)
        // A null controlLogger leaves only the state update; the command is always STOP.
        controlLogger?.dispatchControl(bike, LoggerCommand.STOP)
    }
}
