/*
 * Builds a BikeLogService from the Koin-held Android context, passed first, and one further
 * dependency resolved by get(). The argument order follows the constructor's parameter positions.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.BikeLogService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConnectivityServiceDefinition: Scope.(params: ParametersHolder) -> BikeLogService =
    {
        BikeLogService(
            androidContext(),
            get(),
        )
    }
