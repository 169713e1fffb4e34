package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.ServiceHistoryEntry

/**
 * Stores the text as the action of the current entry, unfiltered.
 */
private class TextChangeAction(
    private val formState: MutableState<ServiceHistoryEntry>
) : (String) -> Unit {
    override fun invoke(it: String) {
        formState.value.action = it
    }
}
