/*
 * Finds the stored suspension sag for one garage entry id as a plain function, returning null
 * whenever the repository does.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.SuspensionSag
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository

class SuspensionSagLookup(
    private val suspensionSagRepository: SuspensionSagRepository,
) : (String) -> SuspensionSag? {
    override fun invoke(garageEntryId: String): SuspensionSag? =
        suspensionSagRepository.findSuspensionSag(garageEntryId)
}
