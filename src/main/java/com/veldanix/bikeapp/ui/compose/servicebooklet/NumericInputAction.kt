/*
 * Copies typed text into the form entry's operationDuration, dropping input with a decimal
 * separator.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.ServiceHistoryEntry

private class NumericInputAction(
    private val formState: MutableState<ServiceHistoryEntry>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only whole numbers are accepted
        if (!it.contains(".") && !it.contains(",")) {
            formState.value.operationDuration = it
        }
    }
}
