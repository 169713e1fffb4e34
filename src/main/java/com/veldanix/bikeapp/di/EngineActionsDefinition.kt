/*
 * Builds a LoadEngineMapsAction when Koin asks for one. Its two lookups are scope-backed adapters
 * over EngineMapRepository, while the set-last-uploaded action and the logger come straight from
 * the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EngineActionsDefinition : Function2<Scope, ParametersHolder, LoadEngineMapsAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadEngineMapsAction {
        return LoadEngineMapsAction(
            getAllEngineMaps = EngineMapSourceImpl(scope),
            setLastUploadedMapAction = scope.get(),
            getLastUploadedMap = LastUploadedSourceImpl(scope),
            logger = scope.get(),
        )

    }

}
