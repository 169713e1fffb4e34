/*
 * Clears the status state before discovery restarts, so the new search begins with no stale
 * status.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.MainViewState
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.mob.type.ConnectivityUnit

/** Resets the status state, then restarts discovery of [connectivityUnits]. */
internal class DisconnectAndNotify(
    private val mainState: MainViewState,
    private val action: DiscoverConnectivityUnitAction?,
    private val connectivityUnits: List<ConnectivityUnit>,
) : () -> Unit {
    override fun invoke() {
        mainState.statusState.reset()
        // The true argument is the reset flag, as in ConnectionEffect, so earlier discovery
        // results are discarded.
        action?.discoverConnectivityUnits(true, connectivityUnits)
    }
}
