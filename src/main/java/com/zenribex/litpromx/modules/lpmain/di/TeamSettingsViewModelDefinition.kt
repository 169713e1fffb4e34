/*
 * Koin definition that creates TeamSettingsViewModel through provideTeamSettingsViewModel,
 * supplying the AthleteManagerRepositoryImpl from the scope.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.TeamSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamSettingsViewModelDefinition : (Scope, ParametersHolder) -> TeamSettingsViewModel {
    /**
     * The repository is looked up each time this runs, and Koin throws if no
     * AthleteManagerRepositoryImpl definition is reachable from this scope.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): TeamSettingsViewModel =
        provideTeamSettingsViewModel(viewModel.get<AthleteManagerRepositoryImpl>())
}
