package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.ServiceHistoryEntry

/**
 * Stores the text as the comment; SaveEntryAction later reads comment for logging.
 */
private class NotesChangeAction(
    private val formState: MutableState<ServiceHistoryEntry>
) : (String) -> Unit {
    override fun invoke(it: String) {
        formState.value.comment = it
    }
}
