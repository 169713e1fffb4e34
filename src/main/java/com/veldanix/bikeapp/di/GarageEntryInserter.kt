package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

/**
 * Bridge implementation that inserts a garage entry into the local repository.
 */
internal class GarageEntryInserter(
    private val garageEntryRepository: GarageEntryRepository,
) : Function2<String, GarageEntry, Unit> {
    override fun invoke(garageId: String, bike: GarageEntry) {
        // Forwards both arguments to insert; no existence or duplicate check is made first.
        garageEntryRepository.addGarageEntry(garageId, bike)
    }
}
