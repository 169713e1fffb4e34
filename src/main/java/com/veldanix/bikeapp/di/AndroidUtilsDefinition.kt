/*
 * Builds a BluetoothHelper from the Android context that Koin was started with, and resolves no
 * other dependencies through get().
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.BluetoothHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidUtilsDefinition: Scope.(params: ParametersHolder) -> BluetoothHelper =
    {
        BluetoothHelper(androidContext())
    }
