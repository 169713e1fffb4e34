/*
 * Builds a ConnectedDevicesRepository from the Android context alone. This requires Koin to have
 * been started with a context, and it resolves nothing else.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.ConnectedDevicesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FileHelperDefinition: Scope.(params: ParametersHolder) -> ConnectedDevicesRepository =
    {
        ConnectedDevicesRepository(androidContext())
    }
