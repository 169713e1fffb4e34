package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

/**
 * Stateless singleton that calls deleteAllLogs on the track log service. Its Result, including a
 * failure, is returned unchanged.
 */
object AllLogsDeleteAdapter : SyncSessionAction.LogEraser {
    override suspend fun eraseLogs(
        deviceParams: DeviceParams,
        logKey: String,
        logDirectory: String,
        logName: String
    ): Result<Unit> {
        // A device without a track log service counts as successfully erased
        return deviceParams.getTrackLogService()?.deleteAllLogs(
            logKey,
            logDirectory,
            logName
        ) ?: Result.success(Unit)
    }
}
