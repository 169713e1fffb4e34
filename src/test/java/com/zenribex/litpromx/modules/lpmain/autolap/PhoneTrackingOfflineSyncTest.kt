package com.zenribex.litpromx.modules.lpmain.autolap

import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import android.os.Looper
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PhoneTrackingOfflineSyncTest : LPBackendFixture() {

    /** Phone GPS at 20 Hz around a stadium-shaped circuit (two 600 m straights, 100 m bends) at 30 m/s. */
    private fun phoneRide(startTs: Double, laps: Int): List<BKReading> {
        val straight = 600.0; val radius = 100.0; val v = 30.0; val hz = 20.0
        val lapLength = 2 * straight + 2 * PI * radius
        val mPerDegLat = 111_320.0; val lat0 = 48.0; val lon0 = 11.0
        val mPerDegLon = mPerDegLat * cos(Math.toRadians(lat0))
        val n = (laps * lapLength / v * hz).toInt()
        return (0 until n).map { i ->
            var s = (i * v / hz) % lapLength
            val (x, y) = when {
                s < straight -> s to 0.0
                s < straight + PI * radius -> { val a = (s - straight) / radius; straight + radius * sin(a) to radius - radius * cos(a) }
                s < 2 * straight + PI * radius -> { s -= straight + PI * radius; straight - s to 2 * radius }
                else -> { val a = (s - 2 * straight - PI * radius) / radius; -radius * sin(a) to radius + radius * cos(a) }
            }
            BKReading(startTs + i / hz, lat0 + y / mPerDegLat, lon0 + x / mPerDegLon, 500.0, v.toFloat())
        }
    }

    private fun syncRow(deviceUDID: String, ts: Long) = JSONObject()
        .put("syncStartedTimestamp", ts).put("syncDefinition", "MOBILE").put("syncFinishedTimestamp", ts + 60)
        .put("completionEndpointARN", "none").put("timestamp", ts).put("stageOneStatus", "Complete")
        .put("commandInfo", "none").put("email", email).put("generatedGPXFiles", "[\"gpx/$ts.gpx\"]")
        .put("deviceUDID", deviceUDID).put("lpBuckets", "[]").put("versionInfo", "3.13.2").put("syncType", "SYNC")
        .put("appOrigin", "KTM").toString().toRequestBody("application/json".toMediaType())

    @Test
    fun phoneRideIsAutoLappedStoredOfflineAndClearedOnceItsSyncIsUploaded() = runBlocking {
        val phone = "${ShaOne.hash(email.lowercase())}-MOBILE"
        LPSessionManager.selectedDeviceUDID = phone
        val start = 1_765_000_000.0
        var stored: BKOfflineSession? = null
        // The ingester hands its count update to the main thread, so the main looper runs while it works.
        val ingest = GlobalScope.async(Dispatchers.IO) {
            BKOfflineIngester.addGenericData(phone, phoneRide(start, 4), null, BKBinUtils.BKSyncFinished(), "phone GPS") { stored = it }
        }
        val deadline = System.currentTimeMillis() + 60_000
        while (!ingest.isCompleted && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        ingest.await()
        shadowOf(Looper.getMainLooper()).idle()

        val session = stored!!
        assertEquals(LPNotificationHandler.NotificationID.BKOS_COUNT_UPDATED, LPNotificationHandler.notificationLD.value!!.notificationID)
        assertEquals("${phone}_${start.toLong()}", session.sessionID)
        assertTrue("laps found: ${session.laps.size}", session.laps.size >= 2)
        val lapLength = 2 * 600.0 + 2 * PI * 100.0
        session.laps.forEach { assertEquals(lapLength / 30.0, it.lapTime, 1.0) }
        val readingsFile = File(LPSessionManager.appContext.filesDir, session.readingsFile)
        assertTrue(readingsFile.exists())

        val sync = get<SyncRepositoryImpl>()
        val before = sync.getSyncListFromApi(null).data!!
        assertEquals(listOf(session.sessionID), before.offlineSessions.map { it.sessionID })
        assertTrue(before.syncList.isEmpty())

        assertNull(sync.postCreateSyncRow(syncRow(phone, start.toLong())).errorResponse)
        val after = sync.getSyncListFromApi(null).data!!
        assertEquals(listOf(start.toLong()), after.syncList.map { it.timestamp })
        assertTrue(after.offlineSessions.isEmpty())
        assertFalse(readingsFile.exists())
    }

    @Test
    fun pastSyncsComeNewestFirstInPages() = runBlocking {
        val device = "BK-0042"
        LPSessionManager.selectedDeviceUDID = device
        val sync = get<SyncRepositoryImpl>()
        (1..12).forEach { assertNull(sync.postCreateSyncRow(syncRow(device, 1_000L + it)).errorResponse) }

        val first = sync.getSyncListFromApi(null).data!!
        assertEquals((12 downTo 3).map { 1_000L + it }, first.syncList.map { it.timestamp })
        assertEquals(1_003L, first.lastEvaluatedTimestamp)
        assertFalse(first.isDoneLoading)
        val second = sync.getSyncListFromApi(first.lastEvaluatedTimestamp).data!!
        assertEquals(listOf(1_002L, 1_001L), second.syncList.map { it.timestamp })
        assertTrue(second.isDoneLoading)

        assertNull(sync.deleteSyncForDeviceUDID(device, 1_002L).errorResponse)
        assertEquals("DELETED", sync.getSyncListFromApi(first.lastEvaluatedTimestamp).data!!.syncList.first().syncStatus)
    }

    @Test
    fun aSessionsFileThatCannotBeReadIsNotWrittenOver() = runBlocking {
        val file = File(LPSessionManager.appContext.filesDir, BKOfflineIngester.getBkOfflineSessionsFilename())
        file.writeText("[{\"sessionID\": \"s-1\"")
        BKOfflineIngester.addSyncData("BK-0042", phoneRide(1_765_000_000.0, 2), BKBinUtils.BKSyncFinished()) { }
        assertEquals("[{\"sessionID\": \"s-1\"", file.readText())
    }
}
