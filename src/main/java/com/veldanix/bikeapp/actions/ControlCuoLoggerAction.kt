/*
 * Runs a start or stop logging command against a bike's device and drives the bike's session
 * dialog through it. The dialog is shown first, then switched to the screen on success or to an
 * error on failure. dispatchControl launches runControl on the injected scope, which defaults to
 * the main dispatcher.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.errors.ErrorCatalog
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ControlCuoLoggerAction(
    private val startLogging: LoggingCommandRunner,
    private val stopLogging: LoggingCommandRunner,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val logger: AppLogger?
) {
    interface LoggingCommandRunner {
        suspend fun runLoggingCommand(deviceParams: DeviceParams): Result<Unit>
    }

    suspend fun runControl(bike : BikeScreenState, cmd : LoggerCommand) {
        val alertDialog = bike.lastSession
        // Without device params it returns before showing the dialog, so nothing on screen
        // changes.
        val params = bike.deviceParams ?: return
        alertDialog.showDialog()

        logger?.info("[ControlCuoLoggerAction] $cmd logging")

        val res: Result<Unit> = when (cmd) {
            LoggerCommand.START -> startLogging.runLoggingCommand(params)
            LoggerCommand.STOP -> stopLogging.runLoggingCommand(params)
        }

        res.onSuccess {
                logger?.info("[ControlCuoLoggerAction] $cmd success")
                alertDialog.showScreen()
        }
        res.onFailure {
            logger?.info("[ControlCuoLoggerAction] failed to $cmd: ${it.message}")
            // Every failure reports the catalog's default code with the thrown error, whatever the
            // cause.
            alertDialog.showError(ErrorCatalog.defaultCode(), it)
        }

    }

    fun dispatchControl(bike : BikeScreenState, cmd : LoggerCommand) {
        coroutineScope.launch {
            runControl(bike, cmd)
        }
    }
}
