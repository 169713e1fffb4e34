/*
 * Builds FactoryResetAction for Koin from UstFactoryReset, a FactoryStateAdapter over a resolved
 * repository and further dependencies taken from the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EngineFactory : (Scope, ParametersHolder) -> com.veldanix.bikeapp.actions.engine.FactoryResetAction {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): com.veldanix.bikeapp.actions.engine.FactoryResetAction = FactoryResetAction(
        factoryReset = UstFactoryReset,
        setFactoryState = FactoryStateAdapter(scope.get()),
        mapAction = scope.get(),
        callback = scope.get(),
        analytics = scope.get<com.veldanix.bikeapp.platform.impl.AnalyticsLogger>(),
        logger = scope.get()
    )
}
