package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository

/**
 * Bridge implementation that deletes bike model data from the local repository.
 */
internal class BikeModelDataDeleter(
    private val bikeModelDataRepository: BikeModelDataRepository,
) : Function1<String, Unit> {
    override fun invoke(articleId: String) {
        // Deletion is keyed by article ID, which is passed straight through without checks.
        bikeModelDataRepository.deleteBikeModelData(articleId)
    }
}
