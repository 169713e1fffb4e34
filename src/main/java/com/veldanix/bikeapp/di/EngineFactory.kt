package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.FactoryResetAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EngineFactory : (Scope, ParametersHolder) -> com.veldanix.bikeapp.actions.engine.FactoryResetAction {
    /**
     * Every dependency except the UST reset comes from the Koin scope. The analytics logger is
     * requested by its concrete type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): com.veldanix.bikeapp.actions.engine.FactoryResetAction = FactoryResetAction(
        resetUst = UstFactoryReset,
        setFactoryState = FactoryStateAdapter(scope.get()),
        garageSync = scope.get(),
        setLastUploadedMap = scope.get(),
        analyticsLogger = scope.get<com.veldanix.bikeapp.platform.impl.AnalyticsLogger>(),
        log = scope.get()
    )
}
