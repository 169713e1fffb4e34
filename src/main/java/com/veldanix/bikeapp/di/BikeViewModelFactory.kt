/*
 * Koin definition that builds a PremiumPurchaseViewModel from three scope lookups, each typed by
 * its constructor parameter.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.PremiumPurchaseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BikeViewModelFactory : Function2<Scope, ParametersHolder, PremiumPurchaseViewModel> {
    /**
     * The injected params go unused, so callers need to pass nothing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PremiumPurchaseViewModel = PremiumPurchaseViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
