/*
 * Saves a sync state as a session record by converting it with toRcSession and inserting it via
 * the repository resolved from the scope per call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.RootMenuEntry
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.util.toRcSession
import org.koin.core.scope.Scope

class RealmSessionSaver(private val scope: Scope): RootMenuEntry.SessionPersister {
    override fun persistSession(session: SyncState) {
        val sessionRepo: RCSessionRepository = scope.get()
        sessionRepo.insertSession(session.toRcSession())
    }
}
