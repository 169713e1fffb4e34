package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.state.EngineMapEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Delete-by-id action: the backend delete is wired to EngineMapRepository.
 */
val ActionEngineDefinition: (Scope, ParametersHolder) -> DeleteEngineMapAction = { scope, _ ->
    DeleteEngineMapAction(
        deleteEngineMapInBackend = EngineStateListener(scope),
        followUpAction = scope.get<GarageSyncAction>(),
        logger = scope.get()
    )
}

/**
 * Holds only the scope. The repository is resolved on each delete instead of being captured at
 * construction.
 */
private class EngineStateListener(private val scope: Scope) : DeleteEngineMapAction.DeleteBackend {
    override suspend fun deleteInBackend(item: EngineMapEntry) {
        val repo = scope.get<EngineMapRepository>()
        // Only the entry id reaches the repository; the other fields of item are not used.
        repo.deleteEngineMap(item.id)
    }
}
