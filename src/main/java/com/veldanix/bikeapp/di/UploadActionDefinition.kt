/*
 * Builds a BclSyncProcessor from an uploader, log saver and log loader that each keep the scope to
 * resolve services per call, plus a scoped logger and upload action.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UPLOAD_DEFINITION = { scope: Scope, parametersHolder: ParametersHolder ->
    BclSyncProcessor(
        RidingCoachUploader(scope),
        RidingCoachLogSaver(scope),
        RidingCoachLogLoader(scope),
        scope.get<AppLogger>(),
        scope.get<UploadCachedSessionsAction>()
    )
}
