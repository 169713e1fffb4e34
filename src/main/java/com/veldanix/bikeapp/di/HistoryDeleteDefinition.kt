package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result as GResult
import com.veldanix.bikeapp.actions.DeleteServiceBookletEntryAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.DeleteServiceHistoryEntryMutation
import com.veldanix.mob.resolver.exceptions.ResolverException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryDeleteDefinition : Function2<Scope, ParametersHolder, DeleteServiceBookletEntryAction> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeleteServiceBookletEntryAction {
        // Resolved once here and captured by the backend object below.
        val backendApi = p1.get<BikeBackendApi>()
        // The bound reference ties authentication to the repository instance resolved at build
        // time.
        return DeleteServiceBookletEntryAction(
            p1.get<UserProfileRepository>()::authenticate,
            object : DeleteServiceBookletEntryAction.DeleteEntryBackend {
                override suspend fun deleteEntry(
                    bookletId: String,
                    entryId: String,
                    token: String
                ): GResult<Unit, Throwable> {
                    // Exceptions thrown by this call are outside the try and propagate to the
                    // caller.
                    val result = backendApi.deleteServiceHistoryEntry(bookletId, entryId, token)
                    // A ResolverException thrown while mapping the result becomes a failure.
                    return try {
                        when (result) {
                            is GResult.Success -> {
                                // The mutation data is unused; every success maps to Unit, even
                                // when the data is null.
                                val value: DeleteServiceHistoryEntryMutation.Data? = result.value
                                GResult.success(Unit)
                            }
                            is GResult.Failure -> GResult.failure(result.error)
                        }
                    } catch (resolverException: ResolverException) {
                        GResult.failure(resolverException)
                    }
                }
            },
            p1.get<AppLogger>()
        )
    }
}
