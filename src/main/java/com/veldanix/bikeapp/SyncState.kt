/*
 * Holds Compose-observable state for one sync, keyed by litproSyncId: the error, the log and
 * pending line lists, the subscription state and the upload status.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.state.ErrorState

class SyncState(litproSyncId: String) {
    var litproSyncId by mutableStateOf(litproSyncId)

    /**
     * This is exposed as a MutableState, so callers set .value; replacing the field with a new
     * state object is not observed by compositions that already read the old one.
     */
    var syncError: MutableState<Throwable?> = mutableStateOf(null)

    var logLines = mutableStateListOf<String>()
    var pendingLines = mutableStateListOf<String>()
    var subscriptionState by mutableStateOf(ErrorState())
    var uploadStatus by mutableStateOf(ProcessingStatus.NOT_UPLOADED)
}
