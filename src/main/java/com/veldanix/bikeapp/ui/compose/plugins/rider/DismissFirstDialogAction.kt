package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

/**
 * Lambda wrapper that hides the first dialog.
 */
internal class DismissFirstDialogAction(
    private val dialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only hides this dialog; it triggers no sync or retry.
        updateNoSyncIdDialog(dialogState, false)
    }
}
