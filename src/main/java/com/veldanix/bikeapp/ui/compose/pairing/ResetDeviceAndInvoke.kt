/*
 * Same steps as ClearAndInvoke, but it clears the error state instead of the loading state, and it
 * does so before disconnecting.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.state.ErrorState

/** Resets [errorState], disconnects the connecting bike, then invokes [callback]. */
internal class ResetDeviceAndInvoke(
    private val errorState: ErrorState,
    private val disconnectAction: DisconnectConnectingBikeAction?,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        errorState.reset()
        // A null action skips only the disconnect; the callback still runs.
        disconnectAction?.launchDisconnect()
        callback.invoke()
    }
}
