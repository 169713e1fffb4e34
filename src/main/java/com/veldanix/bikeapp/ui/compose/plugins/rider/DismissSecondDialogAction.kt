package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

/**
 * Lambda wrapper that hides the second dialog.
 */
internal class DismissSecondDialogAction(
    private val dialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Passes false, so the dialog stays hidden until something sets it to true again.
        updateIncompleteDialog(dialogState, false)
    }
}
