package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction

/**
 * Lambda wrapper that dismisses the overflow menu and then deletes CUO logs over RPC.
 */
internal class ClearRpcSessionsAction(
    private val cuoLogsDeleter: DeleteCuoLogsAction?,
    private val bike: BikeScreenState,
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The menu is closed first and unconditionally, so a tap still dismisses it when no
        // deleter was supplied.
        updateToolbarMenu(menuExpanded, false)
        cuoLogsDeleter?.deleteLogs(bike, false)
    }
}
