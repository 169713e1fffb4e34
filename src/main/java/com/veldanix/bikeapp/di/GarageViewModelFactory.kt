/*
 * Koin definition that builds a NaviWelcomeViewModel from two scope lookups, each typed by its
 * constructor parameter, and ignores injected parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.NaviWelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GarageViewModelFactory : Function2<Scope, ParametersHolder, NaviWelcomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NaviWelcomeViewModel = NaviWelcomeViewModel(
        scope.get(),
        scope.get(),
    )
}
