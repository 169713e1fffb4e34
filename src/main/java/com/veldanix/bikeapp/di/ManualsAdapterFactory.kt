/*
 * Koin definition that returns a new BikeFilterCategoryAdapter with no arguments, so neither scope
 * nor params need any setup.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.ui.adapter.BikeFilterCategoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ManualsAdapterFactory : Function2<Scope, ParametersHolder, BikeFilterCategoryAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): BikeFilterCategoryAdapter =
        BikeFilterCategoryAdapter()
}
