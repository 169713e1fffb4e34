/*
 * Looks up the track log service for the device params and asks it for the log file status; if no
 * service is found, it returns a failure Result instead of throwing.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

internal val LogFileStatusFetcher = object : SyncSessionAction.BclFileStatusProvider {
    override suspend fun getBclFileStatus(params: DeviceParams): Result<TrackLogService.LogFileStatus> =
        getTrackLogService(params)?.getLogFileStatus()
            ?: Result.failure(Throwable("TrackLogService unavailable"))
}
