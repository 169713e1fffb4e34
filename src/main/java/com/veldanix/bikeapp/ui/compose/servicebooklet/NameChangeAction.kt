package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.ServiceHistoryEntry

/**
 * Writes the text into the status of the entry held in formState.
 */
private class NameChangeAction(
    private val formState: MutableState<ServiceHistoryEntry>
) : (String) -> Unit {
    override fun invoke(it: String) {
        formState.value.status = it
    }
}
