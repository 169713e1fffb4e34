/*
 * Forwards a session's upload status, source device id and timestamp unchanged to the static
 * setter on KTMSyncManager.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.RootMenuEntry
import com.zenribex.litpromx.modules.lpmain.session.KTMSyncManager

object SessionUploadStatusReporter : RootMenuEntry.StatusUpdater {
    override fun updateStatus(status: KTMSyncManager.KTMSessionUploadStatus, srcDeviceId: String, timestamp: Long) {
        KTMSyncManager.setSessionUploadStatus(status, srcDeviceId, timestamp)
    }
}
