/*
 * Registers three Koin singletons, each built by its factory object; lint's MissingPermission
 * warning is suppressed for this module.
 */
package com.veldanix.bikeapp.di

import android.annotation.SuppressLint
import org.koin.core.module.Module
import org.koin.dsl.module

@SuppressLint("MissingPermission")
val module: Module = module {
    single(definition = SyncActionsFactory)
    single(definition = VehicleActionsFactory)
    single(definition = EngineFactory)
}
