/*
 * Exposes one Koin module made from KoinDefinitions.module, and @JvmStatic lets Java code read it
 * as a static member.
 */
package com.veldanix.bikeapp.di

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    @JvmStatic
    val appModule: Module = module(moduleDeclaration = KoinDefinitions.module)
}
