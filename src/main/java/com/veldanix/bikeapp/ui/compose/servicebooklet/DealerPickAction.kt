/*
 * Fills the form entry's status from a picked Dealer and clears dateFlag, so both change together.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.model.dealerservice.Dealer

private class DealerPickAction(
    private val formState: MutableState<ServiceHistoryEntry>,
    private val dateFlag: MutableState<Boolean>
) : (Dealer) -> Unit {
    override fun invoke(it: Dealer) {
        // Name A and town B give status "A, B", replacing any typed status.
        formState.value.status = it.name + ", " + it.town
        dateFlag.value = false
    }
}
