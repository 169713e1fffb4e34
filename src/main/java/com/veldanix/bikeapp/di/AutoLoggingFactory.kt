/*
 * Builds SetAutoLoggingAction from the device toggle, scope-bound persistence and screen-flag
 * helpers, and a logger taken from the scope. The parameters are unused.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AutoLoggingFactory: (Scope, ParametersHolder) -> SetAutoLoggingAction = { it, _ ->
    SetAutoLoggingAction(
        setAutoLoggingOnCUO = AutoLoggingToggle,
        saveAutoLogging = AutoLoggingStateHandler(it),
        setAutoLoggingScreenShown = RidingCoachScreenMarker(it),
        logger = it.get()
    )
}
