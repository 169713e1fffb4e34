/*
 * Handles the delete button. It may mark the matching sync row as deleted, then advances the
 * session's processing stage to DELETED and reports the permanent deletion through lpInterface. It
 * then posts a persistent REFRESH_PAST_SYNCS notification carrying the chosen deviceUDID, and
 * dismisses the fragment.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.util.SyncUtils

class DeleteButtonAction(private val fragment: AbstractQuickSyncFragment): () -> Unit {
    override fun invoke() {
        // Both conditions must hold. Otherwise the row is left untouched, and the offline session
        // supplies the sync ID below.
        val shouldMarkSyncAsDeleted: Boolean = fragment.canSelectedSessBeUploaded() && fragment.viewModel.syncTableRow != null
        if (shouldMarkSyncAsDeleted) {
            fragment.viewModel.deleteSyncForDeviceUDID(fragment.viewModel.syncTableRow!!.deviceUDID, fragment.viewModel.syncTableRow!!.timestamp)
        }

        // Advance processing stage to deleted.
        fragment.advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.DELETED)
        // The sync ID is built from deviceUDID plus either the row timestamp or the offline
        // session's startTimestamp converted to Long. The deviceUDID is kept for the refresh
        // notification.
        val deviceUDIDToRefresh: String? = if (shouldMarkSyncAsDeleted) {
            fragment.viewModel.syncTableRow!!.deviceUDID.also { deviceUDID: String? ->
                fragment.lpInterface?.syncPermanentlyDeleted(SyncUtils.generateSyncID(deviceUDID!!,
                    fragment.viewModel.syncTableRow!!.timestamp))
            }
        } else {
            // If offlineSess is null, no deletion is reported and deviceUDIDToRefresh stays null,
            // so no notification is posted.
            fragment.viewModel.offlineSess?.let { offlineSess: BKOfflineSession ->
                offlineSess.deviceUDID.also { deviceUDID: String? ->
                    fragment.lpInterface?.syncPermanentlyDeleted(SyncUtils.generateSyncID(deviceUDID!!,
                        offlineSess.startTimestamp.toLong()))
                }
            }
        }

        deviceUDIDToRefresh?.also {
            LPNotificationHandler.postPersistentNotification(
                LPNotificationHandler.LPNotification(
                    LPNotificationHandler.NotificationID.REFRESH_PAST_SYNCS,
                    mapOf(
                        Pair("deviceUDID", it)
                    )
                )
            )
        }

        fragment.dismiss()
        fragment.dismiss()
    }
}
