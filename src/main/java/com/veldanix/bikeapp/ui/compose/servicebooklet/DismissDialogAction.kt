/*
 * Sets the captured Boolean state to false on every invoke, idempotently.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState

private class DismissDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
