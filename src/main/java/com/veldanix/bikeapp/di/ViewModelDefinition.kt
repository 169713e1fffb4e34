/*
 * Builds a MainViewModel from eight constructor arguments. Each get() resolves its dependency from
 * the current Koin scope by its parameter type at the moment the definition runs.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelDefinition: Scope.(params: ParametersHolder) -> MainViewModel =
    {
        MainViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
