/*
 * Resolves FeatureToggles from the Koin scope of the given callbacks each time it is invoked,
 * using the stored qualifier and parameters.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.FeatureToggles
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GarageSettingsLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FeatureToggles {

    override fun invoke(): FeatureToggles {
        // Nothing is cached, so a repeated invoke asks the scope again.
        return callbacks.getKoinScope()
            .get(FeatureToggles::class, qualifier, parameters)
    }
}
