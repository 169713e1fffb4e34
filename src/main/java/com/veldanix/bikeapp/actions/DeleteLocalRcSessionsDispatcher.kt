package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dispatcher for [DeleteLocalRcSessions].
 *
 * [clearLocalRcSessions] returns Unit — fire-and-forget.
 */
class DeleteLocalRcSessionsDispatcher(
    private val deleteLocalRcSessionsAction: DeleteLocalRcSessions,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val logger: AppLogger?
) {
    /**
     * Suspending contract behind this dispatcher; implementations may take as long as needed,
     * since callers never wait on it.
     */
    interface DeleteLocalRcSessions {
        suspend fun deleteLocalRcSessions()
    }

    fun clearLocalRcSessions() {
        logger?.info("[DeleteLocalRcSessionsAction] dispatch")

        // Deletes the sessions, then clears the in-memory records.
        // "dispatch finished" is logged once launched, before the deletion completes.
        coroutineScope.launch {
            deleteLocalRcSessionsAction.deleteLocalRcSessions()
            // Runs only if the deletion returns normally; a thrown exception cancels the coroutine
            // and leaves the in-memory records in place.
            BikeAppState.instance.records.clear()
        }

        logger?.info("[DeleteLocalRcSessionsAction] dispatch finished")
    }
}
