/*
 * Implements the coded debug log download by passing the host, credentials and callbacks to the
 * device's log service, and returns its Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getLogService

object CodedLogDownloadAdapter : SyncSessionAction.CodedDebugLogDownloader {
    /**
     * Chunks that the service delivers as null are dropped, so onData only ever receives non-null
     * byte arrays; the progress and total count callbacks pass through unchanged.
     */
    override suspend fun downloadCodedLogs(
        deviceParams: DeviceParams,
        cuoHost: String,
        username: String,
        password: String,
        onData: (ByteArray) -> Unit,
        onProgress: ((Double) -> Unit)?,
        onTotalCount: ((Int) -> Unit)?
    ): Result<Unit> {
        // A device without a log service counts as a successful download
        return deviceParams.getLogService()?.downloadCodedLog(
            cuoHost,
            username,
            password,
            { it?.let(onData) },
            onProgress,
            onTotalCount
        ) ?: Result.success(Unit)
    }
}
