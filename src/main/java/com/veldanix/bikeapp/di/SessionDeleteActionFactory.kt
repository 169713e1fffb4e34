/*
 * Koin factory function that assembles a DeleteRcSessionAction from three deleters, one each for
 * backend, LitPro sync and local Realm data, plus a logger, all sharing the given scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a [DeleteRcSessionAction] with the backend, LitPro sync and local deletion callbacks.
 */
object SessionDeleteActionFactory : Function2<Scope, ParametersHolder, DeleteRcSessionAction> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteRcSessionAction {
        // The repository is resolved once here and kept by the local deleter, while the other
        // deleters resolve their services from the scope on each call.
        val repository = scope.get<RCSessionRepository>()
        return DeleteRcSessionAction(
            deleteSessionInBackend = BackendDeleteCallback(scope = scope),
            deleteSessionInLitpro = SyncDeleteCallback(scope = scope),
            deleteRealmObjectAndCachedBcls = LocalSessionDeleteCallback(
                rcSessionRepository = repository,
                scope = scope,
            ),
            logger = scope.get(),
        )
    }
}
