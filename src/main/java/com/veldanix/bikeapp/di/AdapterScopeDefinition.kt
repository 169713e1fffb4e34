/*
 * Registers BikeErrorAdapter as a factory in a Koin scope, so every lookup in that scope gets a
 * fresh instance built by SettingsAdapterFactory.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter
import org.koin.dsl.ScopeDSL

object AdapterScopeDefinition : (ScopeDSL) -> Unit {
    override operator fun invoke(
        scope: ScopeDSL,
    ) {
        scope.registerAdapter()
    }

    private fun ScopeDSL.registerAdapter(){
        factory<BikeErrorAdapter>(definition = SettingsAdapterFactory)
    }
}
