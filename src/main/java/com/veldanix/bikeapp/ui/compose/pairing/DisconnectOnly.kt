/*
 * Clears only the main view's status state, with no callback or disconnect.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.MainViewState

/** Resets the status state. */
internal class DisconnectOnly(private val mainState: MainViewState) : () -> Unit {
    override fun invoke() {
        mainState.statusState.reset()
    }
}
