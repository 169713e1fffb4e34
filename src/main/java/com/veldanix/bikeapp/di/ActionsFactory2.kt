/*
 * Builds a BclUploadController from the Koin scope and ignores the parameters. Scope-bound helpers
 * and stateless objects fill the upload steps, and the logger-control action and logger are
 * resolved from the scope.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.BclUploadController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ActionsFactory2 : (Scope, ParametersHolder) -> BclUploadController = { it, _ ->
    BclUploadController(
        connectToWifi = ServiceActionRunner(it),
        disconnectFromWifi = TrackLogSender(it),
        waitForInternet = InternetNetworkAwaiter(it),
        uploadBclToCuo = UploadLogAction,
        getLogFileStatus = LogFileStatusFetcher,
        controlCuoLoggerAction = it.get(),
        logger = it.get()
        )
}
