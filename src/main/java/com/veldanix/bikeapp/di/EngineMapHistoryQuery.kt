/*
 * Reads a garage's engine map history from the Realm repository as a plain function of the garage
 * id, passing a null result through.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.EngineMapHistoryEntry
import com.veldanix.bikeapp.repo.realm.EngineMapRepository
import io.realm.RealmList

class EngineMapHistoryQuery(
    private val engineMapRepository: EngineMapRepository,
) : (String) -> RealmList<EngineMapHistoryEntry>? {
    override fun invoke(garageId: String): RealmList<EngineMapHistoryEntry>? =
        engineMapRepository.getHistoryEntries(garageId)
}
