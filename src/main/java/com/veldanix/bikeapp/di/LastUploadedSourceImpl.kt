/*
 * Supplies the last uploaded engine map record of one garage entry to LoadEngineMapsAction.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import org.koin.core.scope.Scope

class LastUploadedSourceImpl(private val scope: Scope) : LoadEngineMapsAction.LastUploadedSource {
    override suspend fun fetchLastUploaded(garageEntryId: String): EngineMapLastUploaded? {
        val rideMapRealmRepo =  scope.get<EngineMapRepository>()
        // The repository is resolved from the scope on every call, and a null result is passed
        // through when no record exists.
        return rideMapRealmRepo.getLastUploaded(garageEntryId)
    }
}
