/*
 * Creates a WifiServiceManager from the scope passed in, using the Android context registered with
 * Koin plus two loggers. The factory is stateless, so the single companion instance can serve as
 * the definition for every call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.WifiServiceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AndroidServiceFactory : (Scope, ParametersHolder) -> WifiServiceManager {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WifiServiceManager = WifiServiceManager(
        context = scope.androidContext(),
        logger = scope.get(),
        analyticsLogger = scope.get<AnalyticsLogger>(),
    )

    companion object {
        val instance: AndroidServiceFactory = AndroidServiceFactory()
    }
}
