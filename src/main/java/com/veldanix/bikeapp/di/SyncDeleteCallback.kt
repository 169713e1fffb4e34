/*
 * Deletes a session from LitPro sync on the IO dispatcher and turns any exception thrown there
 * into a failed Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.scope.Scope

/**
 * Permanently deletes the session from LitPro sync on the IO dispatcher; failures are returned as [Result].
 */
class SyncDeleteCallback(
    private val scope: Scope,
) : DeleteRcSessionAction.LitproSessionDeleter {

    override suspend fun deleteSessionInLitpro(sessionId: String): Result<Unit> = runCatching {
        withContext(Dispatchers.IO) {
            // The sync id and the timestamp are both read from the same sessionId through
            // RidingCoachUtils: the id with its timestamp suffix stripped, and the timestamp
            // parsed from it.
            val syncId = RidingCoachUtils.stripTimestampSuffix(sessionId)
            val timestamp = RidingCoachUtils.parseLitproTimestamp(sessionId)
            // PermanentDeleteSuccessLogger is passed as the success callback, so it runs with the
            // same scope as this deleter.
            SyncHelper.permanentlyDeleteSync(
                syncId,
                timestamp,
                PermanentDeleteSuccessLogger(scope),
            )
        }
    }
}
