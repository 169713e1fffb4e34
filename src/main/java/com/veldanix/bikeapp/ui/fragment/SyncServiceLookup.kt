/*
 * Obtains BleAutoconnectionService from the Koin scope of callbacks whenever invoked, using the
 * stored qualifier and parameters, so each caller gets the scope's current binding.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.services.BleAutoconnectionService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SyncServiceLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BleAutoconnectionService {

    override fun invoke(): BleAutoconnectionService {
        // Throws if no definition matches.
        return callbacks.getKoinScope()
            .get(BleAutoconnectionService::class, qualifier, parameters)
    }
}
