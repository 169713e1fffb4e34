package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.MainViewState

/** Resets the status state, then invokes [callback]. */
internal class DisconnectAndInvoke(
    private val mainState: MainViewState,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Status is reset before the callback runs, so the callback sees the cleared state.
        mainState.statusState.reset()
        callback.invoke()
    }
}
