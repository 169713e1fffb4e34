/*
 * Looks up the last uploaded engine map record for a garage as a plain function, passing null
 * through unchanged.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.repo.realm.EngineMapRepository

class LastUploadedQuery(
    private val engineMapRepository: EngineMapRepository,
) : (String) -> EngineMapLastUploaded? {
    override fun invoke(garageId: String): EngineMapLastUploaded? =
        engineMapRepository.getLastUploaded(garageId)
}
