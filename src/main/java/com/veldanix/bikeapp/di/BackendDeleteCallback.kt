/*
 * Passes a session id to the backend service's deletion call and returns that call's Result as it
 * is; the service is looked up in the Koin scope on every call, not at construction.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import org.koin.core.scope.Scope

/**
 * Deletes the session from the backend via [RidingCoachBackendService.deleteSession].
 */
class BackendDeleteCallback(
    private val scope: Scope,
) : DeleteRcSessionAction.BackendSessionDeleter {

    override suspend fun deleteSessionInBackend(sessionId: String): Result<Unit> =
        scope.get<RidingCoachBackendService>().deleteSession(sessionId)
}
