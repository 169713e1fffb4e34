/*
 * Builds the Koin module that holds the two startup singletons from SdkModuleDefinition.
 */
package com.veldanix.bikeapp.di

import org.koin.dsl.module

object SdkModule {
    val sdkModule = module(moduleDeclaration = SdkModuleDefinition)
}
