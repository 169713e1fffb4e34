/*
 * Builds a new SetLastUploadedMapAction each time it runs, passing only a logger resolved from the
 * given scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.engine.SetLastUploadedMapAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ENGINE_DRIVER_DEFINITION = { scope: Scope, parametersHolder: ParametersHolder ->
    SetLastUploadedMapAction(scope.get<AppLogger>())
}
