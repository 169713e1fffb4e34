/*
 * Builds a SetUstValueAction whose only dependency, passed as its platform parameter, is the
 * AppLogger resolved from the Koin scope; the factory is stateless and shared through its
 * companion instance.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.SetUstValueAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EngineStateFactory : (Scope, ParametersHolder) -> SetUstValueAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetUstValueAction = SetUstValueAction(
        platform = scope.get<AppLogger>(),
    )

    companion object {
        val instance: EngineStateFactory = EngineStateFactory()
    }
}
