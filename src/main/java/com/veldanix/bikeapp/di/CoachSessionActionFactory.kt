/*
 * Builds a DeleteCompressedLogAction with a CoachSessionCallback as its deleter and an AppLogger
 * resolved from the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteCompressedLogAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CoachSessionActionFactory : (Scope, ParametersHolder) -> DeleteCompressedLogAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteCompressedLogAction {
        // The callback holds the scope rather than the sync service, so RidingCoachSyncService is
        // resolved only when a deletion actually runs.
        val logger = scope.get<AppLogger>()
        return DeleteCompressedLogAction(
            deleteCompressedLog = CoachSessionCallback(scope),
            logger = logger,
        )
    }

    companion object {
        val instance: CoachSessionActionFactory = CoachSessionActionFactory()
    }
}
