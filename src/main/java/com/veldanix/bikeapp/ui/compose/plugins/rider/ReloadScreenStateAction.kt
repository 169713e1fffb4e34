package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.state.ErrorState

/**
 * Lambda wrapper that resets the error state.
 */
internal class ReloadScreenStateAction(
    private val screenState: ErrorState,
) : () -> Unit {
    override fun invoke() {
        // Resetting is the whole effect; no menu or dialog is closed here.
        screenState.reset()
    }
}
