package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.EngineMapRepository

internal class FactoryStateAdapter(
    private val repository: EngineMapRepository,
) : com.veldanix.bikeapp.actions.engine.FactoryResetAction.FactoryStateSetter {
    /**
     * Passes both ids unchanged to EngineMapRepository.setFactoryState.
     */
    override suspend fun setFactoryState(garageId: String, bikeUuid: String) {
        repository.setFactoryState(garageId, bikeUuid)
    }
}
