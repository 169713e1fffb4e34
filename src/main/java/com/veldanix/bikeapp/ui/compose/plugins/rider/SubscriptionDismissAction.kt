package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.state.ErrorState

/**
 * Resets the error state, then calls [onDismiss].
 */
internal class SubscriptionDismissAction(
    private val errorState: ErrorState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The reset runs first, so onDismiss sees the error state already cleared.
        errorState.reset()
        onDismiss()
    }
}
