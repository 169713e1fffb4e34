/*
 * Koin definition that builds TrackWizardViewModel by passing the SyncRepositoryImpl from the
 * scope to provideTrackWizardViewModel.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackWizardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackWizardViewModelDefinition : (Scope, ParametersHolder) -> TrackWizardViewModel {
    /**
     * The SyncRepositoryImpl is resolved on every invocation, and a missing definition makes Koin
     * throw.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): TrackWizardViewModel =
        provideTrackWizardViewModel(viewModel.get<SyncRepositoryImpl>())
}
