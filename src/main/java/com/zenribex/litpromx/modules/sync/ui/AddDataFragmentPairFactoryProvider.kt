/*
 * Builds a Koin view model factory for PairViewModel on demand. The owner producer runs only when
 * invoke is called, not when the provider is created. Its result goes to getViewModelFactory
 * together with the qualifier, the optional parameter supplier and the scope.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The owner is held as a function so that it is resolved afresh on each invoke.
 */
private class AddDataFragmentPairFactoryProvider(private val owner: () -> ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?, private val scope: Scope) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner(), PairViewModel::class, qualifier, parameters, null, scope)
}
