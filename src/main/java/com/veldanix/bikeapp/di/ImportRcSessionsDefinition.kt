/*
 * Assembles the action that imports riding coach sessions. It pairs a backend fetcher that yields
 * sync ids with a persistence step built from the scope, the shared SyncStatusLoader and the
 * logger.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImportRcSessionsDefinition : (Scope, ParametersHolder) -> ImportRcSessionsAction {
    override fun invoke(scope: Scope, params: ParametersHolder): ImportRcSessionsAction {
        val logger = scope.get<AppLogger>()

        val sessionFetcher = object : ImportRcSessionsAction.SessionFetcher {
            override suspend fun fetch(): Result<List<String>> {
                // A failed listSessions call passes through map as the fetch failure. Because of
                // the == false check, sessions whose flag is null are dropped too. For example,
                // flags and ids (false,"a"), (null,"b"), (true,"c"), (false,null) yield ["a"].
                return scope.get<RidingCoachBackendService>()
                    .listSessions()
                    .map { sessions ->
                        sessions
                            // only sessions explicitly flagged as not deleted
                            .filter { it.isDeleted == false }
                            .mapNotNull { it.syncId }
                    }
            }
        }

        // Only the fetcher captures the scope lazily; the loader is a stateless singleton object.
        return ImportRcSessionsAction(
            getSessionsFromBackend = sessionFetcher,
            persistSession = SettingsListener(scope),
            loadStatusFromLitpro = SyncStatusLoader,
            logger = logger
        )
    }
}
