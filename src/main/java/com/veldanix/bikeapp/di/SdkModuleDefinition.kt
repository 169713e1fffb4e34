/*
 * Registers SdkInitResult and NormeZoController through their factories. As a result, MobSdk setup
 * and documents storage are built during Koin startup, and any failure there surfaces at launch.
 */
package com.veldanix.bikeapp.di

import app.normezo.NormeZoController
import org.koin.core.module.Module

object SdkModuleDefinition : Function1<Module, Unit> {
    override fun invoke(koinModule: Module) {
        fun Module.sdkDefiner() {
            // Оба синглтона создаются сразу при старте Koin (createdAtStart)
            single<SdkInitResult>(createdAtStart = true, definition = MobSdkInitFactory)
            single<NormeZoController>(createdAtStart = true, definition = DocumentsStorageFactory)
        }

        koinModule.sdkDefiner()
    }
}
