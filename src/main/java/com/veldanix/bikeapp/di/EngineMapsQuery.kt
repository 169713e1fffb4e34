/*
 * Returns a garage's stored engine maps as RealmResults through a plain function of the garage id,
 * passing null through.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import io.realm.RealmResults

class EngineMapsQuery(
    private val engineMapRepository: EngineMapRepository,
) : (String) -> RealmResults<EngineMap>? {
    override fun invoke(garageId: String): RealmResults<EngineMap>? =
        engineMapRepository.getEngineMaps(garageId)
}
