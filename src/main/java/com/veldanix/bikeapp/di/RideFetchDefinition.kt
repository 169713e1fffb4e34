/*
 * Builds an UploadCachedSessionsAction for Koin from a RideFetchSource that holds the calling
 * scope and the scope's AppLogger; the parameters are ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideFetchDefinition : Function2<Scope, ParametersHolder, UploadCachedSessionsAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UploadCachedSessionsAction {
        return UploadCachedSessionsAction(RideFetchSource(scope), scope.get<AppLogger>())
    }

}
