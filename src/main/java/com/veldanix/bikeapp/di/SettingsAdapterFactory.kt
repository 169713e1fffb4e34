/*
 * Koin definition that returns a new BikeErrorAdapter without arguments, using neither the scope
 * nor any injected parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.adapter.BikeErrorAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsAdapterFactory : Function2<Scope, ParametersHolder, BikeErrorAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): BikeErrorAdapter =
        BikeErrorAdapter()
}
