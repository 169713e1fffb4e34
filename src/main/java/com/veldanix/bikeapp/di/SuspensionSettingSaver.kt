package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.repo.realm.SuspensionSettingRepository

/**
 * Bridge implementation that saves suspension settings to the local repository.
 */
internal class SuspensionSettingSaver(
    private val suspensionSettingRepository: SuspensionSettingRepository,
) : Function1<SuspensionSetting, Unit> {
    override fun invoke(suspensionSetting: SuspensionSetting) {
        // Forwards the setting unchanged; unlike the matching deleter, this uses a method not
        // named as transactional.
        suspensionSettingRepository.saveSuspensionSetting(suspensionSetting)
    }
}
