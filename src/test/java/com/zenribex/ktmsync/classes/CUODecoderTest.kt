package com.zenribex.ktmsync.classes

import androidx.test.core.app.ApplicationProvider
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineIngester
import com.zenribex.litpromx.modules.lpmain.autolap.LPPersistSessions
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Decoding a bike log (BCL) file with CUODecoder against the 1.05 master JSON asset. */
@RunWith(RobolectricTestRunner::class)
class CUODecoderTest {

    private val customerId = "c0ffee42"
    private val ieee = "AB-12_CD"

    @Before
    fun setUp() {
        LPSessionManager.appContext = ApplicationProvider.getApplicationContext()
        LPSessionManager.initLPAthleteProfile(customerId, "Test", "Rider")
    }

    @Test
    fun decodesReadingsFillsGapsAndStoresTheOfflineSession() {
        // three laps of an oval at 25 m/s sampled every 50 ms, with one 200 ms gap after sample
        // 10; gear 255 (invalid) at index 3
        val start = 1_700_000_000_000L
        val n = 3500
        val ts = (0 until n).map { start + it * 50L + if (it > 10) 150L else 0L }
        val file = BclLog.file(1, 5, ts, { i -> if (i == 3) 255 else 2 }, 5f)

        val decoder = CUODecoder()
        // The ingester posts its notification on the main thread: decode on a worker and run the
        // main looper meanwhile.
        val worker = Thread { runBlocking { decoder.decodeBCLFiles(customerId, ieee, listOf(file)) } }
        worker.start()
        val deadline = System.currentTimeMillis() + 60_000
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(20)
        }
        assertFalse(worker.isAlive)

        // every decoded point plus 2 interpolated for the 200 ms gap
        assertEquals(n + 2, decoder.readings.size)
        assertEquals(decoder.readings.size, decoder.readingsExt.size)
        // the filled-in readings step 50 ms from the point before the gap, the point after it follows them
        assertEquals(ts[10] / 1000.0 + 0.05, decoder.readings[11].ts, 1e-6)
        assertEquals(ts[10] / 1000.0 + 0.10, decoder.readings[12].ts, 1e-6)
        assertTrue(decoder.readings[13].ts > decoder.readings[12].ts)
        val first = decoder.readings.first()
        assertEquals(start / 1000.0, first.ts, 1e-9)
        assertEquals(48.0, first.lat, 1e-9)
        assertEquals(16.0, first.lon, 1e-9)
        // the log's Position holds no elevation: none is made up from the latitude
        assertEquals(0.0, first.ele, 1e-9)
        assertEquals(5f, first.amag, 1e-6f)
        assertEquals(20f, first.speed, 1e-6f)
        assertEquals(6000, decoder.readingsExt.first().NE)
        // the invalid gear reading takes the previous gear
        assertEquals(2, decoder.readingsExt[3].GEARP)
        // TCON is missing from the log: it defaults to 2
        assertEquals(2, decoder.readingsExt.first().TCON)

        val udid = LPFrameworkUtils.deviceUDIDFromKTMCustomerEmail(LPFrameworkUtils.ktmCustomerEmailFromCustomerID(customerId), ieee)
        assertEquals(udid, LPSessionManager.selectedDeviceUDID)
        val stored = LPPersistSessions.loadBKOfflineSessionsJSON(BKOfflineIngester.getBkOfflineSessionsFilename())!!
        assertEquals(1, stored.count { it.deviceUDID == udid && it.deviceType == "KTM" })
    }

    @Test
    fun syncIdNeedsThrottleOrRideTimeAndAKnownVersion() {
        val start = 1_700_000_100_000L
        val ts = (0 until 5).map { start + it * 50L }
        val decoder = CUODecoder()
        val udid = LPFrameworkUtils.deviceUDIDFromKTMCustomerEmail(LPFrameworkUtils.ktmCustomerEmailFromCustomerID(customerId), ieee)

        val (id, status) = decoder.syncIdForBCLFiles(customerId, ieee, listOf(BclLog.file(1, 5, ts, { 2 }, 25f)))
        assertEquals(CUODecoder.SyncDataStatus.Good, status)
        assertEquals("${udid}_${start / 1000}", id)

        val short = decoder.syncIdForBCLFiles(customerId, ieee, listOf(BclLog.file(1, 5, ts, { 2 }, 5f)))
        assertEquals(null to CUODecoder.SyncDataStatus.TooShortNoThrottle, short)

        val unknown = decoder.syncIdForBCLFiles(customerId, ieee, listOf(BclLog.file(1, 7, ts, { 2 }, 25f)))
        assertNull(unknown.first)
        assertEquals(CUODecoder.SyncDataStatus.UnsupportedMasterJson, unknown.second)
    }
}
