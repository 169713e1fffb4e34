/*
 * Supplies a Koin-built ViewModelProvider.Factory for TrackWizardViewModel, using the stored
 * qualifier, parameters and scope.
 */
package com.zenribex.sharedsync.views

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackWizardViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class TrackWizardViewModelFactoryProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced on every invoke rather than at construction, so it is resolved
        // only when a factory is requested.
        val owner = ownerProducer()
        return getViewModelFactory(owner, TrackWizardViewModel::class, qualifier, parameters, null, scope)
    }
}
