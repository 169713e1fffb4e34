/*
 * Deletes all logs on the device through its track log service, passing the host and credentials
 * on unchanged. It fails when the service is absent.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object LogDeleter: DeleteCuoLogsAction.LogDeleteListener {
    override suspend fun deleteLogs(
        deviceParams: DeviceParams,
        ip: String,
        username: String,
        password: String
    ): Result<Unit> {
        return deviceParams.getTrackLogService()?.deleteAllLogs(ip, username, password) ?: Result.failure(Throwable("trackLogService unavailable"))
    }
}
