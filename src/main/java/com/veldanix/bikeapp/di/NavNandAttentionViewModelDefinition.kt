/*
 * Builds a NavNandAttentionViewModel for Koin from four scope bindings: AppSettings, the garage
 * entry repository, the OnboardingFlowViewModel and the AnalyticsLogger.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.OnboardingFlowViewModel
import com.veldanix.bikeapp.viewmodel.NavNandAttentionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NavNandAttentionViewModelDefinition : Function2<Scope, ParametersHolder, NavNandAttentionViewModel> {
    /**
     * Reified get<T>() resolves each type the same way as get(T::class, null, null), using the
     * default binding with no parameters; call parameters are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavNandAttentionViewModel =
        NavNandAttentionViewModel(scope.get<AppSettings>(), scope.get<GarageEntryRepository>(),
                scope.get<OnboardingFlowViewModel>(), scope.get<AnalyticsLogger>())

    companion object {
        val instance : NavNandAttentionViewModelDefinition = NavNandAttentionViewModelDefinition()
    }
}
