package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

/**
 * Bridge implementation that retrieves a garage entry from the local repository.
 */
internal class GarageEntryGetter(
    private val garageEntryRepository: GarageEntryRepository,
) : Function1<String, GarageEntry?> {
    /**
     * A null from the repository is returned as-is, so callers must handle a missing entry.
     */
    override fun invoke(garageId: String): GarageEntry? = garageEntryRepository.findById(garageId)
}
