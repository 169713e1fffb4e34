/*
 * Deletes a garage's stored engine maps, exposed as a plain (String) -> Unit function taking the
 * garage id.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.realm.EngineMapRepository

class EngineMapDeleter(
    private val engineMapRepository: EngineMapRepository,
) : (String) -> Unit {
    override fun invoke(garageId: String) {
        engineMapRepository.deleteEngineMapsByGarageId(garageId)
    }
}
