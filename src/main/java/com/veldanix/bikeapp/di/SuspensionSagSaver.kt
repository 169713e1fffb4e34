package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.SuspensionSag
import com.veldanix.bikeapp.repo.realm.SuspensionSagRepository

/**
 * Bridge implementation that saves suspension sag data to the local repository.
 */
internal class SuspensionSagSaver(
    private val suspensionSagRepository: SuspensionSagRepository,
) : Function1<SuspensionSag, Unit> {
    override fun invoke(suspensionSag: SuspensionSag) {
        // Forwards the record unchanged; repository exceptions are not caught and reach the
        // caller.
        suspensionSagRepository.saveSuspensionSag(suspensionSag)
    }
}
