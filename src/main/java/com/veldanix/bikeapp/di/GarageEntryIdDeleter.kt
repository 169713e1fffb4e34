package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository

/**
 * Bridge implementation that deletes suspension sag data for a garage entry.
 */
internal class GarageEntryIdDeleter(
    private val suspensionSagRepository: SuspensionSagRepository,
) : Function1<String, Unit> {
    override fun invoke(garageEntryId: String) {
        // Removes only the suspension sag records stored under this garage entry ID.
        suspensionSagRepository.deleteSagInTransaction(garageEntryId)
    }
}
