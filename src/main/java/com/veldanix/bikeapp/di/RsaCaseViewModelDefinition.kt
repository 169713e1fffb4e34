/*
 * Koin definition that constructs an RsaCaseViewModel from the user profile repository,
 * ServiceRepository and AppLogger bindings in the resolving scope, ignoring passed parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.viewmodel.RsaCaseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RsaCaseViewModelDefinition : Function2<Scope, ParametersHolder, RsaCaseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RsaCaseViewModel {
        // Each get passes a null qualifier and null parameters, so the default binding of every
        // type is used, in constructor order.
        return RsaCaseViewModel(scope.get(UserProfileRepository::class, null, null),
        scope.get(ServiceRepository::class, null, null), scope.get(AppLogger::class, null, null))
    }

    companion object {
        val instance : RsaCaseViewModelDefinition = RsaCaseViewModelDefinition()
    }
}
