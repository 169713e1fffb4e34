package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository

/**
 * Bridge implementation that saves bike model data to the local repository.
 */
internal class BikeModelDataSaver(
    private val bikeModelDataRepository: BikeModelDataRepository,
) : Function1<BikeModelData, Unit> {
    /**
     * Forwards the object unchanged; any repository exception is not caught and reaches the
     * caller.
     */
    override fun invoke(bikeModelData: BikeModelData) {
        bikeModelDataRepository.saveBikeModelData(bikeModelData)
    }
}
