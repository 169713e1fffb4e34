/*
 * Creates a Koin factory on each invoke that builds GarageEntryViewModel within the stored scope,
 * applying the qualifier and parameters passed at construction.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.veldanix.bikeapp.viewmodel.GarageEntryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class GarageViewModelFactory(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner comes from ownerProducer at this moment, so building this object does not
        // touch the owner, and a later owner is picked up by later calls.
        return getViewModelFactory(
            ownerProducer(),
            GarageEntryViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
