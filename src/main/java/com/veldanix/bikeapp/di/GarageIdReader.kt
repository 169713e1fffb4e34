package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.UserProfileRepository

/**
 * Bridge implementation that reads the garage ID from the user profile repository.
 */
internal class GarageIdReader(
    private val userProfileRepository: UserProfileRepository,
) : Function0<String?> {
    /**
     * Returns null when the repository has no garage ID; no default is substituted.
     */
    override fun invoke(): String? = userProfileRepository.getGarageId()
}
