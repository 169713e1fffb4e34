/*
 * Sets a new nickname by passing the bike id and an update with only the nickname filled to
 * BikeSyncService, which also starts a sync.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BikeSyncService
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import org.koin.core.scope.Scope

class BikeNicknameListener(private val scope: Scope): ChangeBikeNicknameAction.NicknameChanger {
    override fun applyNickname(bikeId: String, nickname: String) {
        scope.get<BikeSyncService>().updateBikeAndTriggerSync(bikeId, BikeSyncService.BikePropertyUpdates(nickname = BikeSyncService.Optional(value = nickname)))
    }
}
