package com.zenribex.litpromx.modules.lpmain.session

import android.os.Looper
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : LPBackendFixture() {

    @Test
    fun aNewSessionPushDropsTheCachesAndAsksForAFeedRefresh() {
        LPCache.sessions[email] = mutableListOf()
        LPCache.devicesCacheSufficient = true

        LPNotificationHandler.processRemoteLPNotification(mapOf("sessionID" to "s-1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(LPCache.sessions.isEmpty())
        assertFalse(LPCache.devicesCacheSufficient)
        val persisted = LPNotificationHandler.persistedNotifications.value!!
        val feedRefresh = persisted.last()
        assertEquals(LPNotificationHandler.NotificationID.REFRESH_MAIN_FEED, feedRefresh.notificationID)
        assertEquals("feedrefreshRZ", feedRefresh.data["force"])

        // an in-app signal goes to notificationLD, and the consumer clears it
        LPNotificationHandler.postNotification(LPNotificationHandler.LPNotification(LPNotificationHandler.NotificationID.BKOS_COUNT_UPDATED, emptyMap()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LPNotificationHandler.NotificationID.BKOS_COUNT_UPDATED, LPNotificationHandler.notificationLD.value!!.notificationID)
        LPNotificationHandler.removePersistedNotification(LPNotificationHandler.NotificationID.REFRESH_MAIN_FEED)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LPNotificationHandler.persistedNotifications.value!!.none { it.notificationID == LPNotificationHandler.NotificationID.REFRESH_MAIN_FEED })
    }

    @Test
    fun entriesPostedOrRemovedInARowAreAllKept() {
        LPNotificationHandler.processRemoteLPNotification()
        LPNotificationHandler.removePersistedNotification(LPNotificationHandler.NotificationID.NEW_SESSION)
        LPNotificationHandler.removePersistedNotification(LPNotificationHandler.NotificationID.REFRESH_PAST_SYNCS)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("REFRESH_SESSIONS", "REFRESH_NOTIFICATIONS", "REFRESH_DEVICES", "REFRESH_MAIN_FEED"),
            LPNotificationHandler.persistedNotifications.value!!.map { it.notificationID.name })
    }
}
