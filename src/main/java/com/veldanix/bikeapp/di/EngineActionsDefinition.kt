package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.LoadEngineMapsAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EngineActionsDefinition : Function2<Scope, ParametersHolder, LoadEngineMapsAction> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadEngineMapsAction {
        // Both source adapters keep this scope and look up the repository only when the action
        // asks them to fetch.
        return LoadEngineMapsAction(
            getAllEngineMaps = EngineMapSourceImpl(p1),
            setLastUploadedMapAction = p1.get(),
            getLastUploadedMap = LastUploadedSourceImpl(p1),
            logger = p1.get(),
        )

    }

}
