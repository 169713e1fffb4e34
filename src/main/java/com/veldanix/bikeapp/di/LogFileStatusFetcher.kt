/*
 * Reports a device's track log file status for SyncSessionAction by asking the SDK track log
 * service.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object LogFileStatusFetcher : SyncSessionAction.BclFileStatusProvider {
    override suspend fun getBclFileStatus(params: DeviceParams): Result<TrackLogService.LogFileStatus> {
        val service = getTrackLogService(params)
        return if (service != null) {
            service.getLogFileStatus()
        } else {
            // Unlike the debug log download, a missing service is a failure here, so callers can
            // tell it apart from a real status.
            Result.failure(Throwable("TrackLogService unavailable"))
        }
    }
}
