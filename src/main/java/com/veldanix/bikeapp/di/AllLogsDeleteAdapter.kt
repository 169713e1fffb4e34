/*
 * Implements the sync session's log eraser by asking the device's track log service to delete all
 * logs on the given host with the given credentials, and returns that call's Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object AllLogsDeleteAdapter : SyncSessionAction.LogEraser {
    override suspend fun eraseLogs(
        deviceParams: DeviceParams,
        cuoHost: String,
        cuoUsername: String,
        cuoPassword: String
    ): Result<Unit> {
        // A device without a track log service counts as successfully erased
        return deviceParams.getTrackLogService()?.deleteAllLogs(
            cuoHost,
            cuoUsername,
            cuoPassword
        ) ?: Result.success(Unit)
    }
}
