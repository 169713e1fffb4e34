/*
 * Writes false into the captured Boolean state each time it is invoked.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState

private class HideDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
