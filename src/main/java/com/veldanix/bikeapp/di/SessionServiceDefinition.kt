/*
 * Builds a CuoDataService from five constructor arguments. Each one is resolved through get() from
 * the current Koin scope by its parameter type.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.CuoDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SessionServiceDefinition: Scope.(params: ParametersHolder) -> CuoDataService =
    {
        CuoDataService(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
