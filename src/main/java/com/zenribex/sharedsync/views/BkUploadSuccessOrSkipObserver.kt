/*
 * Observes a nullable list of LPNotifications and reacts only to the first one whose ID is
 * NEW_SESSION. It logs that notification, passes it to the fragment's didGetStageOneStatusUpdate,
 * and then removes the persisted notification with that ID. Null or empty lists are ignored.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler

import timber.log.Timber

class BkUploadSuccessOrSkipObserver(private val fragment: AbstractQuickSyncFragment): (List<LPNotificationHandler.LPNotification>?) -> Unit {
    override fun invoke(list: List<LPNotificationHandler.LPNotification>?) {
        if (!list.isNullOrEmpty()) {
            // Later NEW_SESSION entries in the same list are skipped, and nothing happens if none
            // match.
            list.firstOrNull { it.notificationID == LPNotificationHandler.NotificationID.NEW_SESSION }
                    ?.also { noti: LPNotificationHandler.LPNotification? ->
                        noti?.apply {
                            Timber.d("NZN_DEBUG: observed noti in AQS. ID: $notificationID")
                            fragment.didGetStageOneStatusUpdate(this)
                            // Removal runs after the fragment callback, so the update is delivered
                            // before the persisted copy is dropped.
                            LPNotificationHandler.removePersistedNotification(this.notificationID)
                        }
                    }
        }
    }
}
