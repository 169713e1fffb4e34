/*
 * Fetches an AnalyticsLogger from the callbacks' Koin scope on each invoke with the given
 * qualifier and parameters; nothing is cached between calls.
 */
package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PlatformServiceLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsLogger {

    override fun invoke(): AnalyticsLogger {
        // Resolution throws if the scope has no matching definition.
        return callbacks.getKoinScope()
            .get(AnalyticsLogger::class, qualifier, parameters)
    }
}
