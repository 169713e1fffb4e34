/*
 * Builds a Koin view model factory for AthleteManagerViewModel on demand. The owner producer runs
 * at invoke time, and its result goes to getViewModelFactory with the qualifier, the optional
 * parameter supplier and the scope.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The owner is held as a function, so each invoke resolves it again instead of capturing it once.
 */
private class AddDataFragmentSharedFactoryProvider(private val owner: () -> ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?, private val scope: Scope) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner(), AthleteManagerViewModel::class, qualifier, parameters, null, scope)
}
