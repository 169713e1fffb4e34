/*
 * Builds a SaveEngineMapAction for Koin. Two other actions, a logger and a timestamp updater are
 * resolved once, alongside two inline objects that store and list engine maps for a garage entry.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.actions.engine.SaveEngineMapAction
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.util.toMapState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building [SaveEngineMapAction].
 * The engine map repository is resolved from the scope on each callback invocation.
 */
object EngineActionsFactory {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SaveEngineMapAction {
        // Unlike the two inline objects, updateTimeStamp is a bound reference. Its
        // GarageEntryRepository is resolved once, while this constructor call is built, and that
        // same instance is reused on every later call.
        return SaveEngineMapAction(
            garageSyncAction = scope.get<GarageSyncAction>(),
            deleteEngineMapAction = scope.get<DeleteEngineMapAction>(),
            storeEngineMap = object : SaveEngineMapAction.EngineMapStorage {
                override fun store(engineMap: EngineMap) {
                    scope.get<EngineMapRepository>().saveEngineMap(engineMap)
                }
            },
            getAllEngineMaps = object : SaveEngineMapAction.EngineMapsSource {
                // When the repository gives null for this garage entry, the result is an empty
                // list. Otherwise each stored map is converted with toMapState, keeping the
                // repository's order.
                override fun invoke(garageEntryId: String): List<EngineMapEntry> {
                    val realmEntries = scope.get<EngineMapRepository>().getEngineMaps(garageEntryId)
                    return realmEntries?.map { it.toMapState() } ?: emptyList()
                }
            },
            updateTimeStamp = scope.get<GarageEntryRepository>()::updateTimestamp,
            logger = scope.get<AppLogger>()
        )
    }
}
