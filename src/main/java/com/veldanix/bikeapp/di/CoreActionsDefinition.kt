/*
 * Builds a DisconnectWifiServiceAction when Koin asks for one, resolving both its logger and its
 * wifi service manager from the given scope at creation time.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DisconnectWifiServiceAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreActionsDefinition : Function2<Scope, ParametersHolder, DisconnectWifiServiceAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DisconnectWifiServiceAction {
        return DisconnectWifiServiceAction(
            logger = scope.get(),
            wifiServiceManager = scope.get()
        )
    }

}
