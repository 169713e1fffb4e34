package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

/**
 * Bridge implementation that removes a garage entry from the local repository.
 */
internal class GarageEntryRemover(
    private val garageEntryRepository: GarageEntryRepository,
) : Function2<String, GarageEntry, Unit> {
    override fun invoke(garageId: String, bike: GarageEntry) {
        // Both the garage ID and the entry object are forwarded; neither is checked here.
        garageEntryRepository.deleteBike(garageId, bike)
    }
}
