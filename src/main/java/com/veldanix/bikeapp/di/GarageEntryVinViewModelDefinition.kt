/*
 * Builds a GarageEntryVinViewModel for Koin by interleaving three caller-supplied strings with six
 * scope bindings, in the positional order the constructor expects.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.viewmodel.GarageEntryVinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GarageEntryVinViewModelDefinition : Function2<Scope, ParametersHolder, GarageEntryVinViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GarageEntryVinViewModel {
        // Callers must pass at least three String parameters; with parametersOf("a", "b", "c"),
        // "a" and "b" lead the argument list, the six bindings follow, and "c" lands after the
        // AppLogger as the final argument.
        return GarageEntryVinViewModel(parameters.elementAt(0, String::class), parameters.elementAt(1, String::class), scope.get(
      GarageEntryRepository::class, null, null), scope.get(
      BikeBackendApi::class, null, null), scope.get(UserProfileRepository::class, null, null),
        scope.get(BikeModelDataRepository::class, null, null),
        scope.get(GarageService::class, null, null), scope.get(AppLogger::class, null, null),
        parameters.elementAt(2, String::class))
    }

    companion object {
        val instance : GarageEntryVinViewModelDefinition = GarageEntryVinViewModelDefinition()
    }
}
