/*
 * Groups sync table rows with offline sessions, a nullable last-evaluated timestamp and a
 * done-loading flag; toString logs list sizes, not contents.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession

data class SyncBundle(
    var syncList: MutableList<LPSyncTableRow>,
    var offlineSessions: MutableList<BKOfflineSession>,
    var lastEvaluatedTimestamp: Long?,
    var isDoneLoading: Boolean
) {
    override fun toString(): String {
        return "(syncList size: ${syncList.size}, bkofflinesession size: ${offlineSessions.size} lastEvaluatedTimestamp: $lastEvaluatedTimestamp, isDoneLoading, $isDoneLoading)"
    }
}
