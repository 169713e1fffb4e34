/*
 * Koin factory lambda that builds a FirmwareUpdateDismissedAction, resolving its single
 * constructor argument from the calling scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.FirmwareUpdateDismissedAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlatformActionDefinition {
    val instance: Scope.(ParametersHolder) -> FirmwareUpdateDismissedAction = {
        FirmwareUpdateDismissedAction(get())
    }
}
