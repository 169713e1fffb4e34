/*
 * Resolves RcmManager through the Koin scope of callbacks every time it is called, using the
 * stored qualifier and parameters.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.services.RcmManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RcmManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RcmManager {

    override fun invoke(): RcmManager {
        // A null qualifier selects the unqualified definition.
        return callbacks.getKoinScope()
            .get(RcmManager::class, qualifier, parameters)
    }
}
