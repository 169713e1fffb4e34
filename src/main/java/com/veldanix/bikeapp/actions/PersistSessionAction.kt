/*
 * Updates the upload status of a session held in app state and passes that same session object to
 * the injected persister.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SessionView
import com.veldanix.bikeapp.platform.AppLogger

class PersistSessionAction(private val persistSession: SessionPersister, private val logger: AppLogger?) {
    interface SessionPersister {
        fun save(sessionView: SessionView)
    }

    fun persistSessionState(litproSyncId: String, newState: ProcessingStatus) {
        val sessionFound = BikeAppState.instance.records.find { it.litproSyncId == litproSyncId }
        if (sessionFound == null) {
            logger?.error("session with litproSyncId $litproSyncId not found in app state")
            return
        }
        // Mutates the shared record in place before saving, so app state shows the new status even
        // if save throws.
        sessionFound.uploadStatus = newState
        persistSession.save(sessionFound)
    }
}
