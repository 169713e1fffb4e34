/*
 * Lets FactoryResetAction store a factory state by forwarding display name and device ID to
 * EngineMapRepository.resetToFactory.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.EngineMapRepository

internal class FactoryStateAdapter(
    private val repository: EngineMapRepository,
) : com.veldanix.bikeapp.actions.engine.FactoryResetAction.FactoryStateSetter {
    override suspend fun setFactoryState2(displayName: String, deviceId: String) {
        repository.resetToFactory(displayName, deviceId)
    }
}
