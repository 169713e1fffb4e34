/*
 * Loads a sync's status and last upload time from its sync table row, read on the IO dispatcher; a
 * missing row or any thrown error yields a failure Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.RootMenuEntry
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SyncStatusQuery: RootMenuEntry.StatusLoader {

    override suspend fun loadStatus(syncId: String
    ): Result<RootMenuEntry.StatusLoader.ResultData> {
        return try {
            val syncInfo = withContext(Dispatchers.IO) { SyncHelper.loadSyncTableRowAndStatus(syncId) }
            // A null info or a null row both lead to the failure branch.
            val syncRow = syncInfo?.syncRow
            if (syncRow != null) {
                // timestamp is in seconds
                val lastUploadTime = Date(syncRow.timestamp * 1000)
                val syncStatus = SyncHelper.getSyncStatusForSyncRow(syncRow)
                Result.success(RootMenuEntry.StatusLoader.ResultData(syncStatus, lastUploadTime))
            } else Result.failure(Exception("received sync row is null"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
