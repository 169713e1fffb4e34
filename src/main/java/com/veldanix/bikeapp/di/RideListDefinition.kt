/*
 * Builds a ProcessSessionAction for Koin, wiring RideFileLoader as the file source and
 * RideUploadSource as the syncer, both holding the calling scope, plus the
 * UploadCachedSessionsAction and AppLogger resolved from it.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideListDefinition : Function2<Scope, ParametersHolder, ProcessSessionAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProcessSessionAction {
        return ProcessSessionAction(
            RideFileLoader(scope),
            RideUploadSource(scope),
            scope.get<UploadCachedSessionsAction>(),
            scope.get<AppLogger>()
        )
    }
}
