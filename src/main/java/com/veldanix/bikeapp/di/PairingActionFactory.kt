/*
 * Koin factory function that builds a ClaimCuAction, wiring in a PairingStatusCallback over the
 * same scope and taking the platform and disconnect action from that scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ClaimCuAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a [ClaimCuAction] with the pairing status callback and disconnect action.
 */
object PairingActionFactory : Function2<Scope, ParametersHolder, ClaimCuAction> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClaimCuAction {
        return ClaimCuAction(
            claimCu = PairingStatusCallback(scope = scope),
            platform = scope.get(),
            disconnectBikeAction = scope.get(),
        )
    }
}
