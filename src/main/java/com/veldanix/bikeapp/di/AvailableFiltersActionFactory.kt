/*
 * Builds a LoadBikeListFiltersAction2 from dependencies resolved in the given Koin scope, and
 * wraps the backend bike service in an AvailableFiltersCallback that serves as the action's filter
 * source. The parameters holder is ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.backend.BackendBikeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AvailableFiltersActionFactory : (Scope, ParametersHolder) -> LoadBikeListFiltersAction2 {

    companion object {
        /**
         * Stateless shared instance; each invoke still builds a new action.
         */
        val instance = AvailableFiltersActionFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadBikeListFiltersAction2 {
        val backendBikeService = scope.get<BackendBikeService>()
        val fs = AvailableFiltersCallback(backendBikeService)
        val action = LoadBikeListFiltersAction2(fs, scope.get<AppLogger>())
        return action
    }
}
