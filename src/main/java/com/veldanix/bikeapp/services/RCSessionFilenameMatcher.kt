/*
 * Matches a session to a sync state by equal litpro sync ids when both ids are non-empty.
 * Otherwise they match when any session filename appears among the state's log lines.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.model.realm.RCSession

internal object RCSessionFilenameMatcher : (RCSession, SyncState) -> Boolean {
    override fun invoke(s: RCSession, t: SyncState): Boolean {
        return if (s.litproSyncId.isNotEmpty() && t.litproSyncId.isNotEmpty())
            s.litproSyncId == t.litproSyncId
        else
            s.filenames.any { t.logLines.contains(it) } ||
            t.logLines.any { s.filenames.contains(it) }
    }
}
