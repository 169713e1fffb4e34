/*
 * Builds a ConsentViewModel for Koin, injecting the ConsentSyncService found in the resolving
 * scope and ignoring any parameters supplied at the call site.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.viewmodel.ConsentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentViewModelDefinition : Function2<Scope, ParametersHolder, ConsentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentViewModel {
        // Passing null for qualifier and parameters asks for the default ConsentSyncService
        // binding.
        return ConsentViewModel(scope.get(ConsentSyncService::class, null, null))
    }

    companion object {
        val instance : ConsentViewModelDefinition = ConsentViewModelDefinition()
    }
}
