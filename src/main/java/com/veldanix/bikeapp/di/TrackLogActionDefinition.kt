/*
 * Koin factory for ControlCuoLoggerAction that hands it two stateless runners, which start or stop
 * track logging on the device described by the given DeviceParams. They are passed by position,
 * start runner first and stop runner second.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction.LoggingCommandRunner
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackLogActionDefinition {

    object StartLoggingHandler : LoggingCommandRunner {
        /**
         * If getTrackLogService returns null for these params, the call returns a failed kotlin
         * Result instead of throwing.
         */
        override suspend fun runLoggingCommand(params: DeviceParams): Result<Unit> =
            getTrackLogService(params)?.startLogging() ?: Result.failure(Throwable("no tracklog service"))
    }
    object StopLoggingHandler : LoggingCommandRunner {
        override suspend fun runLoggingCommand(params: DeviceParams): Result<Unit> =
            getTrackLogService(params)?.stopLogging() ?: Result.failure(Throwable("no tracklog service"))
    }

    val instance: Scope.(ParametersHolder) -> ControlCuoLoggerAction = {
        ControlCuoLoggerAction(StartLoggingHandler,StopLoggingHandler, logger = get())
    }
}
