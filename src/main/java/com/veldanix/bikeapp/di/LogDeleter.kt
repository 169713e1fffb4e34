package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object LogDeleter: DeleteCuoLogsAction.LogDeleteListener {
    override suspend fun deleteAllLogs(
        params: DeviceParams,
        vin: String,
        dcn: String,
        deviceId: String
    ): Result<Unit> {
        // A missing track log service is a failure here, unlike the upload path, which reports
        // success.
        return params.getTrackLogService()?.deleteAllLogs(vin, dcn, deviceId) ?: Result.failure(Throwable("trackLogService unavailable"))
    }
}
