/*
 * Implements the BCL download step by passing the host, credentials and all callbacks unchanged to
 * downloadAllLogs on the device's track log service, and returns its Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.mob.services.rpc.services.LogIndexEntry
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.getTrackLogService

object IndexedLogDownloadAdapter : SyncSessionAction.BclDownloader {
    /**
     * The service decides the callback order and this adapter adds no buffering, so onChunk and
     * onFailedChunk receive the run id, filename, sequence and possibly null data just as the
     * service reports them.
     */
    override suspend fun downloadBclFiles(
        deviceParams: DeviceParams,
        cuoHost: String,
        username: String,
        password: String,
        onEntries: (List<LogIndexEntry>) -> Unit,
        onChunk: (runId: Int, filename: String, sequence: Int, data: ByteArray?) -> Unit,
        onFailedChunk: (runId: Int, filename: String, sequence: Int, data: ByteArray?) -> Unit,
        onProgress: ((Double) -> Unit)?,
        onResult: ((Int) -> Unit)?
    ): Result<Unit> {
        // A device without a track log service counts as a successful download
        return deviceParams.getTrackLogService()?.downloadAllLogs(
            cuoHost,
            username,
            password,
            onEntries,
            onChunk,
            onFailedChunk,
            onProgress,
            onResult
        ) ?: Result.success(Unit)
    }
}
