/*
 * Assembles an UploadMapAction from collaborators resolved out of the Koin scope it is invoked
 * with; the factory holds no state, so one shared instance serves every call.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.engine.UploadMapAction
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ActionEngineFactory : (Scope, ParametersHolder) -> UploadMapAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UploadMapAction = UploadMapAction(
        saveEngineMapAction = scope.get(),
        garageSyncAction = scope.get<GarageSyncAction>(),
        setLastUploadedMapAction = scope.get(),
        engineMapRepository = scope.get(),
        getBikeModelDataByArticleId = scope.get<BikeModelDataRepository>()::findBikeModelByArticleId,
        analyticsLogger = scope.get())

    companion object {
        val instance: ActionEngineFactory = ActionEngineFactory()
    }
}
