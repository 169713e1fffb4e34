package com.veldanix.bikeapp.ui.fragment

import android.content.ComponentCallbacks
import com.brilabex.navi.BrilabexEventHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up BrilabexEventHandler in the callbacks' Koin scope on every invoke. Koin throws when no
 * definition matches qualifier.
 */
class EventHandlerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BrilabexEventHandler {

    override fun invoke(): BrilabexEventHandler {
        return callbacks.getKoinScope()
            .get(BrilabexEventHandler::class, qualifier, parameters)
    }
}
