package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.state.ErrorState

/**
 * Lambda wrapper that resets the error state.
 */
internal class ClearScreenStateAction(
    private val screenState: ErrorState,
) : () -> Unit {
    override fun invoke() {
        // Calls reset on every invocation, without checking the current error state.
        screenState.reset()
    }
}
