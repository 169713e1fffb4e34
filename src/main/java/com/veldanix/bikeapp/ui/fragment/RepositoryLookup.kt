/*
 * Looks up LicenseState in the Koin scope tied to callbacks on each invoke, passing the stored
 * qualifier and parameters.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.repo.LicenseState
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RepositoryLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LicenseState {

    override fun invoke(): LicenseState {
        // Each call does a fresh lookup; whether the instance is shared depends on its Koin
        // definition.
        return callbacks.getKoinScope()
            .get(LicenseState::class, qualifier, parameters)
    }
}
