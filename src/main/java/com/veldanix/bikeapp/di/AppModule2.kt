/*
 * Builds the Koin module, running AppModuleDefinition on it once when this object is initialised.
 */
package com.veldanix.bikeapp.di

import org.koin.dsl.module

object AppModule2 {
    val appModule = module(moduleDeclaration = AppModuleDefinition)
}
