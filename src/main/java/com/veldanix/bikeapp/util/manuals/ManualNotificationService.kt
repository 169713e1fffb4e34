package com.veldanix.bikeapp.util.manuals

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.veldanix.R
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.util.BuildFlags

/**
 * Service responsible for handling the notifications about the manual's downloading status.
 *
 * @param context - Android application context
 * @param channelId - custom notification channel ID
 * @param channelImportance - notification importance level
 * @param normalPriority - quiet notification priority
 *
 * @property [notificationManager] the object that has access to system notification service
 * @property [notificationBuilder] the object that helps to build a notification to be displayed
 */
class ManualNotificationService(
        val context: Context,
        channelId: String = "MANUAL",
        channelImportance: Int = NotificationManager.IMPORTANCE_LOW,
        normalPriority: Int = NotificationCompat.PRIORITY_LOW
) {

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var notificationBuilder: NotificationCompat.Builder

    /**
     * The channel is created before any notify on channelId. Creating it again with the same ID
     * does not add a second channel.
     */
    init {
        this.notificationBuilder = NotificationCompat.Builder(context, channelId)

        val channelName = DefaultBrandNameSource().getFullName()
        val channelDescriptionRes = R.string.fcm_notification_description
        val channel = NotificationChannel(channelId, channelName, channelImportance)
        channel.description = context.getString(channelDescriptionRes)
        // Private visibility hides the notification content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(channel)

        // Title and text stay empty until the first updateProgress call fills them.
        notificationBuilder.setContentTitle("")
                .setContentText("")

        notificationBuilder.setPriority(normalPriority)
        // Repeated progress posts under one notificationId replace the shown notification without
        // alerting again.
        notificationBuilder.setOnlyAlertOnce(true)

        val iconResource = when {
            BuildFlags.isInternalBuild() -> R.drawable.ic_gasgas_logo
            BuildFlags.isRetailBuild() -> R.drawable.ic_hqv_logo
            else -> R.drawable.ic_ktm_logo
        }
        notificationBuilder.setSmallIcon(iconResource)
    }

    /**
     * The one shared builder is reused, so each call overwrites the previous title, text and
     * progress. message is a string resource ID.
     */
    fun updateProgress(maxProgress: Int, currentProgress: Int, notificationId: Int, contentTitle: String, message: Int) {
        notificationBuilder.setContentTitle(contentTitle)
        notificationBuilder.setContentText(context.getText(message))
        notificationBuilder.setProgress(maxProgress, currentProgress, false)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    companion object {
        const val TAG = "[ManualNotificationService]"
    }
}
