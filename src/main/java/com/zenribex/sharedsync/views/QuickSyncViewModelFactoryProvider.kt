/*
 * Builds a ViewModelProvider.Factory for QuickSyncViewModel through Koin's getViewModelFactory
 * each time it is invoked. The owner, qualifier, parameters and scope given to the constructor are
 * passed straight to that call.
 */
package com.zenribex.sharedsync.views

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class QuickSyncViewModelFactoryProvider(
    private val ownerProvider: () -> Any?,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder),
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched from ownerProvider only at this point, and it must be a
        // ViewModelStoreOwner. Any other value, including null, makes the cast throw.
        return getViewModelFactory(
            owner = ownerProvider() as ViewModelStoreOwner,
            clazz = QuickSyncViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            null,
            scope = scope
        )
    }
}
