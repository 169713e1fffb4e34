/*
 * Downloads a device's debug logs for SyncSessionAction through the SDK log service, streaming the
 * data to the caller chunk by chunk.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getLogService

object LogDownloadSourceImpl: SyncSessionAction.DebugLogDownloader {
    override suspend fun downloadDebugLogs(
        params: DeviceParams,
        cuoHost: String,
        username: String,
        password: String,
        onData: (ByteArray) -> Unit,
        onProgress: ((Double) -> Unit)?,
        onTotalCount: ((Int) -> Unit)?
    ): Result<Unit> {
        // With no log service for these params, the call reports success without downloading
        // anything.
        val logService = getLogService(params) ?: return Result.success(Unit)
        // Null chunks from the service are dropped instead of reaching onData, while the progress
        // and count callbacks pass straight through.
        return logService.downloadLog(cuoHost, username, password, { it?.let(onData) }, onProgress, onTotalCount)

    }

}
