/*
 * Sends the auto-logging on/off flag to the connected bike's track log service and returns that
 * service's result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.mob.services.isConnected
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.getTrackLogService

object AutoLoggingToggle : SetAutoLoggingAction.AutoLoggingSetter{
    override suspend fun setAutoLogging(params: DeviceParams, enabled: Boolean): Result<Unit> {
        val connectionService = params.getConnectionService()
        // Nothing to send while the bike is not connected.
        if (connectionService == null || connectionService.isConnected() == false) {
            // A disconnected bike also counts as success, so the Result alone does not show
            // whether the bike got the flag.
            return Result.success(Unit)
        }
        // A connected bike with no track log service gives a failure.
        return params.getTrackLogService()?.setAutoLogging(enabled) ?: Result.failure(Throwable("TrackLogService unavailable"))
    }
}
