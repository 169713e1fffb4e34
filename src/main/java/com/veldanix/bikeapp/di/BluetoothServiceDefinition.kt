/*
 * Builds a CuoFirmwarePushNotificationService from seven arguments, each looked up through get()
 * by its inferred constructor parameter type. This means any constructor change must keep every
 * parameter type resolvable in Koin.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.CuoFirmwarePushNotificationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BluetoothServiceDefinition: Scope.(params: ParametersHolder) -> CuoFirmwarePushNotificationService =
    {
        CuoFirmwarePushNotificationService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
