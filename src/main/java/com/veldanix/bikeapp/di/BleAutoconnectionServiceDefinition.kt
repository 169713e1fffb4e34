/*
 * Builds a BleAutoconnectionService from seven constructor arguments. Each get() resolves a
 * dependency from the current Koin scope by the parameter type Kotlin infers at that position, so
 * creation fails if any of those types has no binding.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.BleAutoconnectionService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BleAutoconnectionServiceDefinition: Scope.(params: ParametersHolder) -> BleAutoconnectionService =
    {
        BleAutoconnectionService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
