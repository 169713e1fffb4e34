package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency is resolved from the scope when the factory runs. Call parameters are ignored.
 */
internal class ActionEngineFactory : (Scope, ParametersHolder) -> UploadMapAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UploadMapAction = UploadMapAction(
        saveEngineMap = scope.get(),
        syncGarage = scope.get<GarageSyncAction>(),
        setLastUploadedMap = scope.get(),
        mapRepository = scope.get(),
        bikeModelLoader = scope.get<BikeModelDataRepository>()::getBikeModelDataByArticleId,
        analyticsLogger = scope.get(),
    )

    companion object {
        // The factory holds no state, so one shared instance serves every registration.
        val instance: ActionEngineFactory = ActionEngineFactory()
    }
}
