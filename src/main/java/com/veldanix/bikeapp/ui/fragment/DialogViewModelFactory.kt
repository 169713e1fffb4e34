/*
 * Builds a Koin view-model factory for ObjectEventViewModel on each invoke, resolved against the
 * given scope with the stored qualifier and parameters.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.veldanix.bikeapp.viewmodel.dialog.ObjectEventViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DialogViewModelFactory(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer is called here rather than at construction, so the owner is only looked up
        // when the factory is requested.
        return getViewModelFactory(
            ownerProducer(),
            ObjectEventViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
