/*
 * Builds the LoginService singleton as a LoginManagerImpl. It wires in five collaborators resolved
 * from Koin, including UserProfileService and LoginEventNotifier.
 */
package com.veldanix.bikeapp.di

import account.UserProfileService
import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.login.impl.LoginManagerImpl
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.ConsentSyncService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginServiceFactory : Function2<Scope, ParametersHolder, LoginService> {
    /**
     * As a lazy single, these lookups run only on the first request. A missing binding fails there
     * rather than at startup.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LoginService = LoginManagerImpl(
        loginEventNotifier = scope.get<LoginEventNotifier>(),
        dataBaseHelper = scope.get<UserProfileService>(),
        logger = scope.get<AppLogger>(),
        analytics = scope.get<AnalyticsLogger>(),
        consentSyncService = scope.get<ConsentSyncService>(),
    )
}
