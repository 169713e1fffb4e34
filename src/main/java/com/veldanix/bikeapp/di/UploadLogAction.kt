package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object UploadLogAction : BclUploadController.BclUploader {
    override suspend fun upload(
        params: DeviceParams,
        logFile: LogFile2,
        cuoHost: String,
        basicAuthUsername: String,
        basicAuthPassword: String,
        callback: (Double) -> Unit
    ): Result<Unit> {
        val trackLogService = params.getTrackLogService()
        // Without a track log service there is nothing to upload.
        if (trackLogService == null) {
            // Reported as failure so callers do not treat the log as sent; callback never fires.
            return Result.failure(IllegalStateException("No track log service available"))
        }

        return trackLogService.uploadLog(
            cuoHost, basicAuthUsername, basicAuthPassword, logFile.name, logFile.content,
            callback
        )
    }

}
