/*
 * Koin definition producing a ConsentViewModel4 whose only dependency, the ConsentSyncService,
 * comes from the resolving scope; call parameters are not read.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.viewmodel.ConsentViewModel4
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentViewModel4Definition : Function2<Scope, ParametersHolder, ConsentViewModel4> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConsentViewModel4 {
        // Null qualifier and null parameters request the default, unqualified ConsentSyncService
        // binding.
        return ConsentViewModel4(scope.get(ConsentSyncService::class, null, null))
    }

    companion object {
        val instance : ConsentViewModel4Definition = ConsentViewModel4Definition()
    }
}
