package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.ServiceHistoryEntry
import java.util.Date

/**
 * Stores the picked Date as the date of the current form entry.
 */
private class DateChangeAction(
    private val formState: MutableState<ServiceHistoryEntry>
) : (Date) -> Unit {
    override fun invoke(it: Date) {
        formState.value.date = it
    }
}
