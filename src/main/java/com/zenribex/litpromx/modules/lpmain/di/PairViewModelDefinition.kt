/*
 * Koin definition that builds PairViewModel by handing the SyncRepositoryImpl from the scope to
 * providePairViewModel.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairViewModelDefinition : (Scope, ParametersHolder) -> PairViewModel {
    /**
     * The repository is looked up each time this runs, and a missing SyncRepositoryImpl definition
     * makes Koin throw.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): PairViewModel =
        providePairViewModel(viewModel.get<SyncRepositoryImpl>())
}
