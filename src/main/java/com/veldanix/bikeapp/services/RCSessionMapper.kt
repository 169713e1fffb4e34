/*
 * Creates a sync state for a session, seeded only with the session's litpro sync id.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.model.realm.RCSession

internal object RCSessionMapper : (RCSession) -> SyncState {
    override fun invoke(it: RCSession): SyncState {
        return SyncState(it.litproSyncId)
    }
}
