/*
 * Builds a DeleteServiceBookletEntryAction for Koin from parts resolved in the calling scope: the
 * UserProfileRepository's fetchAuthResult as a bound function reference, an inline backend
 * adapter, and the AppLogger.
 */
package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result as GResult
import com.veldanix.bikeapp.actions.DeleteServiceBookletEntryAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryDeleteDefinition : Function2<Scope, ParametersHolder, DeleteServiceBookletEntryAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteServiceBookletEntryAction {
        // Resolved once, when the action is built, so every delete made by this action uses this
        // same API instance.
        val backendApi = scope.get<BikeBackendApi>()
        return DeleteServiceBookletEntryAction(
            scope.get<UserProfileRepository>()::fetchAuthResult,
            object : DeleteServiceBookletEntryAction.DeleteEntryBackend {
                // Forwards the token and ids to the backend API and drops the success value, so
                // any success becomes success(Unit) while a failure keeps its original error.
                override suspend fun deleteEntry(
                    token: String,
                    bikeId: String,
                    entryId: String
                ): GResult<Unit, Exception> =
                    when (val result = backendApi.deleteServiceHistoryEntry(token, bikeId, entryId)) {
                        is GResult.Success -> GResult.success(Unit)
                        is GResult.Failure -> GResult.failure(result.error)
                    }
            },
            scope.get<AppLogger>()
        )
    }
}
