/*
 * Creates a fresh OnboardingFlowViewModel with no dependencies on each call. It ignores the Koin
 * scope and parameters.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackingServiceFactory : Function2<Scope, ParametersHolder, OnboardingFlowViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OnboardingFlowViewModel {
        return OnboardingFlowViewModel()
    }
}
