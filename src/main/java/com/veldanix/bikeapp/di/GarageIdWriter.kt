package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.UserProfileRepository

/**
 * Bridge implementation that writes the garage ID to the user profile repository.
 */
internal class GarageIdWriter(
    private val userProfileRepository: UserProfileRepository,
) : Function1<String, Unit> {
    /**
     * Stores the ID exactly as given; empty or malformed IDs are not rejected.
     */
    override fun invoke(garageId: String) {
        userProfileRepository.setGarageId(garageId)
    }
}
