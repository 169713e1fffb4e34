/*
 * Koin definition that constructs a VinResultViewModel with no arguments, leaving the scope and
 * parameters untouched.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.viewmodel.dialog.VinResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class VinResultViewModelDefinition : Function2<Scope, ParametersHolder, VinResultViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VinResultViewModel {
        return VinResultViewModel()
    }

    companion object {
        /**
         * Holds no state, so one instance can serve every resolution.
         */
        val instance : VinResultViewModelDefinition = VinResultViewModelDefinition()
    }
}
