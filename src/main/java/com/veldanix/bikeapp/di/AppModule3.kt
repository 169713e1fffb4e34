/*
 * Exposes the Koin module that AppModule3Definition fills when the module is built.
 */
package com.veldanix.bikeapp.di

object AppModule3 {
    @JvmStatic
    val module = org.koin.dsl.module(createdAtStart = false, moduleDeclaration = AppModule3Definition)
}
