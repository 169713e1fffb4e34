/*
 * Koin definition that creates MobileTrackingViewModel through provideMobileTrackingViewModel,
 * which takes no arguments, so nothing is resolved from the scope or the parameters.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.zenribex.litpromx.modules.lpmain.viewmodels.MobileTrackingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileTrackingViewModelDefinition : (Scope, ParametersHolder) -> MobileTrackingViewModel {
    override fun invoke(viewModel: Scope, it: ParametersHolder): MobileTrackingViewModel =
        provideMobileTrackingViewModel()
}
