package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.RootMenuEntry
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.platform.AppLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the logger and the session deletion action come from the scope. The status loader and reporter are
 * shared singleton objects.
 */
val SYNC_ACTIONS_DEFINITION = { scope: Scope, parametersHolder: ParametersHolder ->
    val log = scope.get<AppLogger>()
    val sessionSaver = RealmSessionSaver(scope)
    val licStatus = scope.get<DeleteRcSessionAction>()
    RootMenuEntry(
        SyncStatusQuery,
        SessionUploadStatusReporter,
        sessionSaver,
        licStatus,
        log
    )
}
