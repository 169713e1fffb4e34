/*
 * Builds a CuoFirmwareService by resolving three dependencies with get() and passing the Koin
 * Android context as the second argument, so the positions must stay aligned with the constructor.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.CuoFirmwareService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeviceServiceDefinition: Scope.(params: ParametersHolder) -> CuoFirmwareService =
    {
        CuoFirmwareService(
            get(),
            androidContext(),
            get(),
            get(),
        )
    }
