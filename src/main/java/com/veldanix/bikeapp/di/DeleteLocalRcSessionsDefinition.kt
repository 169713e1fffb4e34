/*
 * Wires the dispatcher that wipes locally stored riding coach sessions, supplying it with an
 * inline action built on the session repository and logger resolved up front.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachSyncService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeleteLocalRcSessionsDefinition : (Scope, ParametersHolder) -> DeleteLocalRcSessionsDispatcher {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteLocalRcSessionsDispatcher {
        val repo = scope.get<RCSessionRepository>()
        val logger = scope.get<AppLogger>()

        val deleteLocalRcSessions = object : DeleteLocalRcSessionsDispatcher.DeleteLocalRcSessions {
            override suspend fun deleteLocalRcSessions() {
                // A null result from getAllSessions is treated like an empty list, so nothing is
                // deleted.
                repo.getAllSessions()?.forEach { session ->
                    scope.get<RidingCoachSyncService>().deleteSessionFiles(session).onSuccess {
                        // The repository row is removed only after the session's files were
                        // deleted; on failure the row stays and the loop moves on to the next
                        // session.
                        repo.deleteSession(session)
                    }
                }
            }
        }

        return DeleteLocalRcSessionsDispatcher(
            deleteLocalRcSessionsAction = deleteLocalRcSessions,
            logger = logger
        )
    }
}
