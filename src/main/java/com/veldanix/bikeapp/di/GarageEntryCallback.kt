/*
 * Acts as UnclaimBikeAction's local reset step: resolves GarageEntryRepository from the scope per
 * call and disconnects the bike on the given garage entry id.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.UnclaimBikeAction
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import org.koin.core.scope.Scope

internal class GarageEntryCallback(private val scope: Scope) : UnclaimBikeAction.BikeResetCallback {
    override fun invoke(garageEntryId: String) {
        scope.get<GarageEntryRepository>().disconnectBike(garageEntryId)
    }
}
