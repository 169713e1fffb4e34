/*
 * Produces a BikeStateSource whose concrete type is ProfileDisplayRepositoryImpl. Its two
 * constructor arguments are both resolved through get() by their inferred types.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.repo.BikeStateSource
import com.veldanix.bikeapp.repo.impl.ProfileDisplayRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryDefinition: Scope.(params: ParametersHolder) -> BikeStateSource =
    {
        ProfileDisplayRepositoryImpl(get(), get())
    }
