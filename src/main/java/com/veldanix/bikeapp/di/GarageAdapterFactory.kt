/*
 * Koin definition that returns a new BikeListAdapter built with no arguments, so scope and params
 * are unused.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.adapter.BikeListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GarageAdapterFactory : Function2<Scope, ParametersHolder, BikeListAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): BikeListAdapter = BikeListAdapter()
}
