/*
 * Turns a sync id into a status and sync time by reading the sync table through SyncHelper,
 * wrapping thrown errors in the returned Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SyncStatusLoader : ImportRcSessionsAction.StatusLoader {
    override suspend fun loadStatus(syncId: String): Result<ImportRcSessionsAction.StatusLoader.ResultData> {
        return runCatching {
            // The row lookup runs on the IO dispatcher, keeping the blocking read off the caller's
            // thread.
            val row = withContext(Dispatchers.IO) {
                SyncHelper.loadSyncTableRowAndStatus(syncId)
            }

            // This return leaves loadStatus directly, so the missing-row failure is returned as is
            // rather than going through runCatching.
            val syncRow = row?.syncRow ?: return Result.failure(Exception("received sync row is null"))
            // row timestamp is in seconds
            val timestamp = Date(syncRow.timestamp * 1000)
            val status = SyncHelper.getSyncStatusForSyncRow(syncRow)

            ImportRcSessionsAction.StatusLoader.ResultData(
                status = status,
                syncTime = timestamp
            )
        }
    }
}
