/*
 * Supplies the engine maps of one garage entry to LoadEngineMapsAction by reading them from
 * EngineMapRepository.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import org.koin.core.scope.Scope

class EngineMapSourceImpl(private val scope: Scope) : LoadEngineMapsAction.EngineMapsSource {
    override suspend fun fetchEngineMaps(garageEntryId: String): List<EngineMap> {
        val rideMapRealmRepo =  scope.get<EngineMapRepository>()
        // The repository is resolved on every call, and a null result becomes an empty list, so
        // callers never get null.
        return rideMapRealmRepo.getEngineMaps(garageEntryId) ?: emptyList()
    }
}
