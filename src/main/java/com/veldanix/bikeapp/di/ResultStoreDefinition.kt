/*
 * Builds a PersistSessionAction from a Koin scope. It pairs the scope's logger with a ResultSaver,
 * which converts each SyncState into an RC session record and inserts it into RCSessionRepository.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.PersistSessionAction
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.util.toRcSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.scope.get

object ResultStoreDefinition : (Scope, ParametersHolder) -> PersistSessionAction {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PersistSessionAction {
        val instance =
            PersistSessionAction(
                persistSession = ResultSaver(scope),
                logger = scope.get())
        return instance
    }

    class ResultSaver(private val scope: Scope) : PersistSessionAction.SessionPersister {
        override fun save(state: SyncState) {
            // The repository is resolved per save rather than held by ResultSaver, and the
            // conversion happens inside the same call.
            scope.get<RCSessionRepository>().insertSession(state.toRcSession())
        }
    }
}
