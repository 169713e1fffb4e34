/*
 * Koin definition for DifferentBikeViewModel that mixes one caller-supplied value with seven
 * bindings from the scope. The first entry of the ParametersHolder becomes the constructor's
 * leading String argument, and the repositories, login service, backend API and both loggers are
 * resolved from the scope in constructor order.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.viewmodel.dialog.DifferentBikeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DifferentBikeViewModelDefinition : Function2<Scope, ParametersHolder, DifferentBikeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DifferentBikeViewModel {
        // The caller must pass at least one parameter, a String at index 0, or elementAt cannot
        // return it; any extra parameters are ignored.
        return DifferentBikeViewModel(parameters.elementAt(0, String::class), scope.get(
      GarageEntryRepository::class, null, null), scope.get(LoginService::class, null, null),
        scope.get(BikeBackendApi::class, null, null),
        scope.get(BikeModelDataRepository::class, null, null), scope.get(
      AnalyticsLogger::class, null, null), scope.get(AppLogger::class, null, null),
        scope.get(UserProfileRepository::class, null, null))
    }

    companion object {
        val instance : DifferentBikeViewModelDefinition = DifferentBikeViewModelDefinition()
    }
}
