/*
 * Builds a ConsentViewModel3 for Koin from two scope bindings, ignoring any passed parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.viewmodel.ConsentViewModel3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentViewModel3Definition : Function2<Scope, ParametersHolder, ConsentViewModel3> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentViewModel3 {
        // Null qualifier and null parameters pick each type's default binding; lookups run left to
        // right, so a missing OnboardingFlowViewModel fails before ConsentSyncService is asked
        // for.
        return ConsentViewModel3(scope.get(OnboardingFlowViewModel::class, null, null),
        scope.get(ConsentSyncService::class, null, null))
    }

    companion object {
        val instance : ConsentViewModel3Definition = ConsentViewModel3Definition()
    }
}
