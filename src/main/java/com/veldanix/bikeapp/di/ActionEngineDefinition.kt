package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.EngineMapEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Date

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
        // Only the entry id reaches the engine map repository.
        repo.deleteEngineMap(item.id)
        // As a save does, the delete marks the garage entry changed, so the sync takes it to the backend.
        scope.get<GarageEntryRepository>().updateTimestamp(item.garageEntryId, Date())
    }
}
