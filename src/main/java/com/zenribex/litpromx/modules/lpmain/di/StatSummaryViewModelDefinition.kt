/*
 * Koin definition that builds StatSummaryViewModel from two repositories resolved out of the same
 * scope.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.viewmodels.StatSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StatSummaryViewModelDefinition : (Scope, ParametersHolder) -> StatSummaryViewModel {
    override fun invoke(viewModel: Scope, it: ParametersHolder): StatSummaryViewModel {
        // The repositories are resolved in argument order, sessions first. Koin throws before the
        // view model is built if either one has no definition.
        return provideStatSummaryViewModel(
            viewModel.get<SessionsRepositoryImpl>(),
            viewModel.get<AthleteManagerRepositoryImpl>()
        )
    }
}
