package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.LogFile2
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object UploadLogAction : BclUploadController.BclUploader {
    override suspend fun upload(
        params: DeviceParams,
        logFile: LogFile2,
        vin: String,
        dcn: String,
        deviceId: String,
        callback: (Double) -> Unit
    ): Result<Unit> {
        val trackLogService = params.getTrackLogService()
        // Without a track log service there is nothing to upload.
        if (trackLogService == null) {
            // Reported as success rather than failure, so callers cannot tell a skipped upload
            // from a finished one, and callback never fires.
            return Result.success(Unit)
        }

        return trackLogService.uploadLog(
            vin, dcn, deviceId, logFile.name, logFile.content,
            callback
        )
    }

}
