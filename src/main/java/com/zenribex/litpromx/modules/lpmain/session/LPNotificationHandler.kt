/*
 * Keeps the app's notification events in two LiveData streams and shows system notifications.
 * postNotification sends each LPNotification either into a de-duplicated persisted list or into a
 * single-value stream, and then runs the callback tied to its NotificationID. The persisted-list
 * methods all start from latestPersisted, so calls made in a row build on each other before the
 * main thread delivers any of them. Callbacks can post further entries, so one post can grow the
 * list by several items. showNotification and setBadgeCount build system notifications whose
 * notification id is the channel's ordinal.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.LPConstants.NotificationChannels
import com.zenribex.litpromx.modules.lpmain.util.LiveDataHelper

import timber.log.Timber

object LPNotificationHandler: LiveDataHelper {
    /**
     * Each entry pairs a string id with flags and an optional callback. The first five use
     * notification channel ids and set showNotification to true; the rest are in-app events with
     * showNotification false. Callbacks run after the entry is posted and can post more entries in
     * turn.
     */
    enum class NotificationID(val id: String, val showNotification: Boolean, val showIfForegrounded: Boolean = false, val callback: (() -> Unit)? = null) {
        NEW_SESSION(
            LPConstants.NotificationChannels.NEW_SESSION_AVAILABLE.id,
            true,
            true,
            {
                // The cache is cleared before the refresh entries are queued, so observers of
                // those entries read fresh data.
                LPCache.invalidateSessionsCache()
                postMultiplePersistentNotifications(listOf(
                    LPNotification(REFRESH_PAST_SYNCS, emptyMap()),
                    LPNotification(REFRESH_SESSIONS, emptyMap()),
                    LPNotification(REFRESH_MAIN_FEED, emptyMap()),
                    LPNotification(REFRESH_NOTIFICATIONS, emptyMap())
                ))
            }
        ),
        COMMUNITY_MESSAGES(
            LPConstants.NotificationChannels.COMMUNITY_MESSAGES.id,
            true,
            false,
            { postMultiplePersistentNotifications(listOf(LPNotification(REFRESH_NOTIFICATIONS, emptyMap()))) }
        ),
        CHALLENGE_UPDATE(
            LPConstants.NotificationChannels.CHALLENGE_UPDATE.id,
            true,
            true,
            { postMultiplePersistentNotifications(listOf(LPNotification(REFRESH_NOTIFICATIONS, emptyMap()))) }
        ),
        YEAR_END_SUMMARY(LPConstants.NotificationChannels.YEAR_END_SUMMARY.id,
            true,
            true,
            { postMultiplePersistentNotifications(listOf(LPNotification(REFRESH_NOTIFICATIONS, emptyMap()))) }
        ),
        /**
         * The callback only marks the athletes cache as insufficient and posts nothing further.
         */
        NEW_TEAMMATE(LPConstants.NotificationChannels.NEW_TEAMMATE.id, true, true, { LPCache.athletesCacheSufficient = false }),

        REFRESH_PAST_SYNCS("REFRESH_PAST_SYNCS", false),
        BKOS_COUNT_UPDATED("BKOS_COUNT_UPDATED", false),
        BKOS_STAGE_TWO_AWAITING_USER_PROCESSING("BKOS_STAGE_TWO_AWAITING_USER_PROCESSING", false),
        VIEW_SESSIONS_USING_SYNC_FILTER("VIEW_SESSIONS_USING_SYNC_FILTER", false),
        VIEW_PAST_SYNCS_FOR_UDID("VIEW_PAST_SYNCS_FOR_UDID", false),
        VIEW_PAIR_GPS_RECEIVER("VIEW_PAIR_GPS_RECEIVER", false),
        REFRESH_MAIN_FEED("REFRESH_MAIN_FEED", false),
        REFRESH_SESSIONS("REFRESH_SESSIONS", false),
        /**
         * Among the in-app events, this is the only one with a callback; it marks the devices
         * cache as insufficient.
         */
        REFRESH_DEVICES("REFRESH_DEVICES", false, false, { LPCache.devicesCacheSufficient = false}),
        REFRESH_NOTIFICATIONS("REFRESH_NOTIFICATIONS", false),
        REFRESH_NOTIFICATIONS_TEMPORARY("REFRESH_NOTIFICATIONS_TEMPORARY", false),

        BOTTOM_NAV_TAB_BADGE("BOTTOM_NAV_TAB_BADGE", false);
    }

    // notifications that are kept in the persisted list instead of being posted to notificationLD
    private val persistentNotifications = listOf(NotificationID.REFRESH_PAST_SYNCS, NotificationID.NEW_SESSION, NotificationID.REFRESH_MAIN_FEED, NotificationID.NEW_TEAMMATE, NotificationID.REFRESH_SESSIONS, NotificationID.REFRESH_DEVICES, NotificationID.REFRESH_NOTIFICATIONS)

    /**
     * data is free-form; processRemoteLPNotification puts a "force" key in it for
     * REFRESH_MAIN_FEED.
     */
    data class LPNotification(val notificationID: NotificationID, val data: Map<String, Any>)

    // The list last set or posted. value lags behind a postValue until the main thread delivers it,
    // so changes made in a row start from this one instead.
    private var latestPersisted: List<LPNotification>? = emptyList()
    /**
     * The setValue and postValue overrides update latestPersisted right away.
     * postPersistentNotification posts first and then runs a callback such as NEW_SESSION's, so
     * that callback already sees the new entry.
     */
    val persistedNotifications: MutableLiveData<List<LPNotification>> = object : MutableLiveData<List<LPNotification>>(emptyList()) {
        override fun setValue(value: List<LPNotification>?) { latestPersisted = value; super.setValue(value) }
        override fun postValue(value: List<LPNotification>?) { latestPersisted = value; super.postValue(value) }
    }
    /**
     * This stream holds one value at a time, so a later post replaces an earlier one that has not
     * yet been delivered.
     */
    val notificationLD: MutableLiveData<LPNotification?> = MutableLiveData()
    val numUnreadZendeskMessagesLD: MutableLiveData<Int> = MutableLiveData()

    /**
     * getMyMemoryState fills in the importance of this process. Either FOREGROUND or VISIBLE
     * counts as foregrounded. Any exception is logged and treated as backgrounded.
     */
    fun appForegrounded(): Boolean {
        return try {
            val appProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(appProcessInfo)
            (appProcessInfo.importance == IMPORTANCE_FOREGROUND || appProcessInfo.importance == IMPORTANCE_VISIBLE)
        } catch (e: Exception){
            Timber.e(e)
            false
        }
    }

    fun checkNewTeammateAppRatingTrigger(notificationID: NotificationID, applicationContext: Context) {
        if (notificationID == NotificationID.NEW_TEAMMATE) {
            // Only NEW_TEAMMATE stores the value 1 under this key; every other ID leaves it
            // unchanged.
            LPKeyValueData.putLPValue(applicationContext, LPKeys.PROMPT_APP_RATING, 1)
        }
    }

    fun clearOutstandingNotifications(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This cancels every notification this app has shown, including those from setBadgeCount
        // and showNotification.
        notificationManager.cancelAll()
    }

    fun postMultiplePersistentNotifications(notifications: List<LPNotification>) {
        // Each ID occurs at most once. An entry with the same ID is removed and the new one is
        // appended at the end. For example, [A, B] with [B, C] gives [A, B', C]. No callbacks run
        // here. latestPersisted must not be null, or the !! throws.
        val listCopy = latestPersisted!!.toMutableList()
        notifications.forEach { notification ->
            val existingNotification = listCopy.indexOfFirst { it.notificationID == notification.notificationID }
            if (existingNotification != -1) {
                listCopy.removeAt(existingNotification)
            }
            listCopy.add(notification)
        }
        Timber.d("NZN_NOTIFICATION: postMultipleNotifications() persisted list: ${listCopy}")
        persistedNotifications.postValue(listCopy)
    }

    fun postNotification(notification: LPNotification?) {
        // Matching compares id strings against the persistentNotifications list; for example,
        // REFRESH_DEVICES goes here, while BKOS_COUNT_UPDATED does not.
        if (notification != null && persistentNotifications.firstOrNull { it.id == notification.notificationID.id } != null) {
            postPersistentNotification(notification)
        } else {
            // A null notification is posted as null and runs no callback.
            notificationLD.postValue(notification)
            notification?.notificationID?.callback?.invoke()
        }
    }

    fun postPersistentNotification(notification: LPNotification) {
        val listCopy = latestPersisted!!.toMutableList()
        val existingNotification = listCopy.indexOfFirst { it.notificationID == notification.notificationID }
        if (existingNotification != -1) {
            listCopy.removeAt(existingNotification)
        }
        listCopy.add(notification)
        Timber.d("NZN_NOTIFICATION: postNotification() persisted list: ${listCopy}")
        persistedNotifications.postValue(listCopy)
        // The callback runs after the post so that entries it adds land behind this one.
        notification.notificationID.callback?.invoke()
    }

    fun processRemoteLPNotification(data: Map<String, Any>? = null) {
        // Starting from an empty list, this entry's callback leaves [NEW_SESSION,
        // REFRESH_PAST_SYNCS, REFRESH_SESSIONS, REFRESH_MAIN_FEED, REFRESH_NOTIFICATIONS].
        postPersistentNotification(LPNotification(NotificationID.NEW_SESSION, data ?: emptyMap()))

        postPersistentNotification(LPNotification(NotificationID.REFRESH_DEVICES, emptyMap()))

        // This replaces the empty-data REFRESH_MAIN_FEED added by NEW_SESSION's callback and moves
        // it to the end, now carrying the force key.
        postPersistentNotification(LPNotification(NotificationID.REFRESH_MAIN_FEED, mapOf("force" to "feedrefreshRZ")))
    }

    fun removePersistedNotification(id: NotificationID) {
        Timber.d("NZN_NOTIFICATION: removePersistedNotification() id: ${id}")
        val listCopy = latestPersisted!!.toMutableList()
        // Only the first match is removed. The list is posted again even when nothing matched.
        val toRemove = listCopy.indexOfFirst { it.notificationID == id }
        if (toRemove != -1) {
            listCopy.removeAt(toRemove)
        }
        persistedNotifications.postValue(listCopy)
    }

    fun setBadgeCount(
        context: Context,
        count: Int,
        title: String = LPSessionManager.appContext.getString(R.string.new_messages),
        text: String = LPSessionManager.appContext.getString(R.string.new_messages_notification, 1)
    ) {
        // The badge notification is shown only while the app is in the background.
        if (appForegrounded()) {
            Timber.d("NZN_NOTIFICATION: skipping setBadgeCount because app foregrounded")
            return
        }

        val channel = NotificationChannels.DEFAULT_CHANNEL

        // The default title and text come from LPSessionManager.appContext when the call is made.
        // The default text always formats with 1, whatever count is.
        val notification = NotificationCompat.Builder(LPSessionManager.appContext, channel.id)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.logo_litpro_white_small)
            .setNumber(count)
            .setSound(null)
            .build()

        val notificationManager = NotificationManagerCompat.from(context)
        // The channel ordinal is the notification id, so each call replaces the last badge
        // notification. It also replaces a showNotification on the default channel.
        notificationManager.notify(channel.ordinal, notification)
    }

    fun showNotification(title: String, message: String, intent: Intent? = null, notificationChannel: NotificationChannels? = null) {
        Timber.d("LP_NOTIFICATION: showNotification() title: $title")
        // When no intent is given, the notification opens an ACTION_MAIN intent with a fixed app
        // URI.
        val startIntent = intent ?: Intent(Intent.ACTION_MAIN, Uri.parse("litpro.mx://defaultLauncher"))
        // Request code 0 with FLAG_UPDATE_CURRENT means an equal intent reuses one PendingIntent,
        // and its extras are replaced by the latest call.
        val contentPendingIntent = PendingIntent.getActivity(
            LPSessionManager.appContext,
            0,
             startIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channel = notificationChannel ?: NotificationChannels.DEFAULT_CHANNEL

        val notificationBuilder = NotificationCompat.Builder(LPSessionManager.appContext, channel.id)
            .setSmallIcon(R.drawable.logo_litpro_white_small)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(contentPendingIntent)

        val notificationManager = NotificationManagerCompat.from(LPSessionManager.appContext)
        // Again the channel ordinal is the id, so only one notification per channel is visible; a
        // newer one replaces the older one.
        notificationManager.notify(channel.ordinal, notificationBuilder.build())
    }

    /**
     * The unread count goes through the set helper rather than postValue.
     */
    fun setNumUnreadZendeskMessagesLD(numUnread: Int) = numUnreadZendeskMessagesLD.set(numUnread)
}
