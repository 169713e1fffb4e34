/*
 * Wraps [callback] so that any pending bike connection is dropped and the model's loading state
 * cleared before the callback runs.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel

/** Disconnects the connecting bike, resets the loading state, then invokes [callback]. */
internal class ClearAndInvoke(
    private val disconnectAction: DisconnectConnectingBikeAction?,
    private val bikeModelState: LoadableState<BikeModel>,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null action skips only the disconnect; the reset and callback still run.
        disconnectAction?.launchDisconnect()
        bikeModelState.loadingState.reset()
        callback.invoke()
    }
}
