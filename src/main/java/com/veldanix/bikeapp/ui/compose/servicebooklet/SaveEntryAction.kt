/*
 * Saves the form entry when invoked: it clears savingFlag, then updates an existing booklet entry
 * or adds a new one for the selected bike, and finally may log an analytics event about the
 * comment.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.state.LoadableState

private class SaveEntryAction(
    private val isNew: Boolean,
    private val updateAction: UpdateServiceBookletEntryAction?,
    private val selectedBike: BikeScreenState,
    private val entryState: LoadableState<ServiceHistoryEntry>,
    private val addAction: AddServiceBookletEntryAction?,
    private val originalEntry: ServiceHistoryEntry,
    private val analytics: AnalyticsLogger?,
    private val savingFlag: MutableState<Boolean>,
    private val formState: MutableState<ServiceHistoryEntry>
) : () -> Unit {
    override fun invoke() {
        // The flag is already false before either save call runs.
        savingFlag.value = false
        // isNew picks the call; a null action skips the save silently.
        if (!isNew) {
            updateAction?.updateEntry(selectedBike.vin, entryState, formState.value)
        } else {
            addAction?.addEntry(
                selectedBike.vin,
                selectedBike.bike.articleId,
                entryState,
                formState.value
            )
        }
        val newComment = formState.value.comment
        // Logs only for a non-blank comment that is new or differs from originalEntry's; editing
        // "ok" to "ok" logs nothing.
        if (!newComment.isNullOrBlank() &&
            (isNew || originalEntry.comment != formState.value.comment)
        ) {
            analytics?.log(
                "service_booklet_entry_commented",
                hashMapOf("articleId" to selectedBike.bike.articleId)
            )
        }
    }
}
