/*
 * Builds the LoginEventNotifier singleton over the shared RealmManager. LoginServiceFactory then
 * receives this same instance.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.login.LoginEventNotifier
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginStoreFactory : Function2<Scope, ParametersHolder, LoginEventNotifier> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = LoginEventNotifier(realmDb = scope.get<RealmManager>())
}
