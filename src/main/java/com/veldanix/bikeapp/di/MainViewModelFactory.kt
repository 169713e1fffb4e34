/*
 * Builds LoginViewModel for its viewModel binding. It pulls the LoginService singleton, the
 * connectivity check, the app state sync service and the logger from Koin.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.ConnectivityAvailability
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.viewmodel.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory :
    Function2<Scope, ParametersHolder, LoginViewModel> {
    /**
     * Each ViewModel owner gets its own view model, but the LoginService inside it is the one
     * shared singleton.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = LoginViewModel(
        loginManager = scope.get<LoginService>(),
        connectivityApi = scope.get<ConnectivityAvailability>(),
        appStateSyncService = scope.get<AppStateSyncService>(),
        logger = scope.get<AppLogger>()
    )
}
