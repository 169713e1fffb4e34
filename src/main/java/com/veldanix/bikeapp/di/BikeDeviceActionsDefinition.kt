/*
 * Builds a ChangeDeviceIdAction when Koin asks for one. Its device id changer is a
 * DeviceCommandCallbackImpl over the same scope, and its logger is resolved from that scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BikeDeviceActionsDefinition : Function2<Scope, ParametersHolder, ChangeDeviceIdAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeDeviceIdAction {
        return ChangeDeviceIdAction(
            changeBtDeviceId = DeviceCommandCallbackImpl(scope),
            logger = scope.get()
        )
    }

}
