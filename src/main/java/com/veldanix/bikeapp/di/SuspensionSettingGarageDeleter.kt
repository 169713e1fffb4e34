package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository

/**
 * Bridge implementation that deletes suspension settings for a garage entry.
 */
internal class SuspensionSettingGarageDeleter(
    private val suspensionSettingRepository: SuspensionSettingRepository,
) : Function1<String, Unit> {
    override fun invoke(garageEntryId: String) {
        // Removes every suspension setting for the entry through the repository's
        // transaction-named delete method.
        suspensionSettingRepository.deleteSettingsByGarageEntryId(garageEntryId)
    }
}
