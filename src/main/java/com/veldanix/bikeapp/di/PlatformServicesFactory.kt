/*
 * Koin definition that builds a TbtLicenseService from the Android context and the AppLogger
 * registered in the scope. It ignores any injected parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.TbtLicenseService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlatformServicesFactory :
    Function2<Scope, ParametersHolder, TbtLicenseService> {
    override fun invoke(scope: Scope, params: ParametersHolder): TbtLicenseService {
        return TbtLicenseService(scope.androidContext(), scope.get<AppLogger>())
    }
}
