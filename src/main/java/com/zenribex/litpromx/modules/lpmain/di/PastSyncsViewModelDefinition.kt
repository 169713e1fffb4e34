/*
 * Koin definition that creates PastSyncsViewModel through providePastSyncsViewModel, passing it
 * the SyncRepositoryImpl resolved from the scope.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.PastSyncsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PastSyncsViewModelDefinition : (Scope, ParametersHolder) -> PastSyncsViewModel {
    /**
     * The SyncRepositoryImpl is resolved on each invocation, and Koin throws if the scope cannot
     * reach a definition for it.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder): PastSyncsViewModel =
        providePastSyncsViewModel(viewModel.get<SyncRepositoryImpl>())
}
