/*
 * Adapts EngineMapRepository to a two-argument function, so callers can record an engine map's
 * last-uploaded data per garage entry without depending on the repository directly.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.repo.realm.EngineMapRepository

/**
 * Bridge implementation that saves engine map last-uploaded data.
 */
internal class EngineMapSaver(
    private val engineMapRepository: EngineMapRepository,
) : Function2<String, EngineMapLastUploaded, Unit> {
    override fun invoke(garageEntryId: String, engineMapLastUploaded: EngineMapLastUploaded) {
        engineMapRepository.setLastUploaded(garageEntryId, engineMapLastUploaded)
    }
}
