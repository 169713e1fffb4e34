/*
 * Persists a SyncState by converting it with toRcSession and inserting it through
 * RCSessionRepository, resolved from the held scope on each call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.util.toRcSession
import org.koin.core.scope.Scope

internal class SettingsListener(private val scope: Scope) : ImportRcSessionsAction.SessionPersister {

    override fun persist(syncState: SyncState) {
        scope.get<RCSessionRepository>().insertSession(syncState.toRcSession())
    }

}
