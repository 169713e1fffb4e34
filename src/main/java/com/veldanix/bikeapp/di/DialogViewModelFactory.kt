package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.NoInternetDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that gives a new NoInternetDialog on each call, using neither the scope nor any
 * injected parameters.
 */
object DialogViewModelFactory : Function2<Scope, ParametersHolder, NoInternetDialog> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = NoInternetDialog()
}
