/*
 * Resets the updatingState of the captured LoadableState when invoked, touching no other state or
 * entry data.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.state.LoadableState

private class ConfirmEntryAltAction(
    private val entryState: LoadableState<ServiceHistoryEntry>
) : () -> Unit {
    override fun invoke() {
        entryState.updatingState.reset()
    }
}
