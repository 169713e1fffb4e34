/*
 * Callback that calls updateToolbarMenu with show = false on the held state, then asks
 * navDirections to delete logs for the captured bike.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.OtaNavDirections

internal class ConfirmBikeAction(
    private val navDirections: OtaNavDirections?,
    private val bike: BikeScreenState,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        updateToolbarMenu(state, show = false)
        // deleteLastR2RLog is fixed to true for every invocation; a null navDirections leaves only
        // the state update.
        navDirections?.deleteLogs(bike, deleteLastR2RLog = true)
    }
}
