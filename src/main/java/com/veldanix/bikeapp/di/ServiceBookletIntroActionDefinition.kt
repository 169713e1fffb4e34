/*
 * Koin factory for PersistServiceBookletIntroSeenDispatcher; the persist action is a
 * WelcomeScreenCallback bound to the resolving scope itself, and the logger comes from that scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.PersistServiceBookletIntroSeenDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceBookletIntroActionDefinition {
    val instance: Scope.(ParametersHolder) -> PersistServiceBookletIntroSeenDispatcher = {
        PersistServiceBookletIntroSeenDispatcher(
            persistServiceBookletIntroSeenAction = WelcomeScreenCallback(scope = this),
            logger = get(),
        )
    }
}
