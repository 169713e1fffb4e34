/*
 * Koin definition constructing a GarageEntryViewModel from the user profile repository,
 * AppSettings and AppLogger found in the resolving scope, without reading any call parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GarageEntryViewModelDefinition : Function2<Scope, ParametersHolder, GarageEntryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GarageEntryViewModel {
        // The order of the three get calls must match the constructor's parameter order, since
        // they are passed positionally.
        return GarageEntryViewModel(scope.get(UserProfileRepository::class, null, null),
        scope.get(AppSettings::class, null, null), scope.get(AppLogger::class, null, null))
    }

    companion object {
        val instance : GarageEntryViewModelDefinition = GarageEntryViewModelDefinition()
    }
}
