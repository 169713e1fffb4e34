/*
 * Builds a Koin view model factory for KTMDetailSessionViewModel when invoked. The qualifier, the
 * parameter producer and the scope are passed through unchanged, and no saved state is supplied.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenribex.litpromx.modules.lpmain.viewmodels.KTMDetailSessionViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) :
    () -> ViewModelProvider.Factory {
    /**
     * owner() is called on each invoke, so the factory uses the owner current at that moment, not
     * one captured at construction.
     */
    override operator fun invoke() = getViewModelFactory(
        owner = owner(),
        clazz = KTMDetailSessionViewModel::class,
        qualifier = qualifier,
        parameters = parameters,
        state = null,
        scope = scope
    )
}
