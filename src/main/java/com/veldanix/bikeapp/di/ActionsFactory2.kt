package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BclUploadController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin parameters are ignored; every dependency not passed as a shared object is resolved from
 * this scope.
 */
val ActionsFactory2 : (Scope, ParametersHolder) -> BclUploadController = { it, _ ->
    BclUploadController(
        serviceConnectionState = ServiceConnectionStateProvider(it),
        trackLogSender = TrackLogSender(it),
        internetNetworkAwaiter = InternetNetworkAwaiter(it),
        uploadLogAction = UploadLogAction,
        logFileStatusFetcher = LogFileStatusFetcher,
        controlCuoLoggerAction = it.get(),
        logger = it.get()
        )
}
