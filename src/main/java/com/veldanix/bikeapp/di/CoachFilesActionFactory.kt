/*
 * Builds a LoadLogFilesAction whose compressed-log source is a RidingCoachFilesProvider on the
 * same scope, which resolves RidingCoachSyncService each time files are requested.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadLogFilesAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CoachFilesActionFactory : (Scope, ParametersHolder) -> LoadLogFilesAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadLogFilesAction = LoadLogFilesAction(
        getCompressedBclLogs = RidingCoachFilesProvider(scope),
    )

    companion object {
        val instance: CoachFilesActionFactory = CoachFilesActionFactory()
    }
}
