package com.zenribex.litpromx.modules.lpmain.viewmodels

import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.StatSummaryBundle
import com.zenribex.litpromx.modules.lpmain.models.TWGate
import com.zenribex.litpromx.modules.lpmain.models.TWGateInfo
import com.zenribex.litpromx.modules.lpmain.models.TWGateMode
import com.zenribex.litpromx.modules.lpmain.models.TWGateType
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.serialization.json.JsonObject as KJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AthleteStatsAndTrackSetupTest : LPBackendFixture() {

    private fun <T> awaitValue(read: () -> T?): T {
        var tries = 0
        while (read() == null && tries++ < 200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return read()!!
    }

    @Test
    fun athleteStatsSumTheVisibleSessionsOfTheAthlete() {
        val day = 86_400L; val end = System.currentTimeMillis() / 1000 - day
        fun session(start: Long, track: String, laps: Int, hidden: Int = 0) = JsonObject().apply {
            addProperty("deviceUDID", "abc123-MOBILE"); addProperty("numLaps", laps); addProperty("trackName", track)
            addProperty("movingTime", "3600"); addProperty("startTime", start); addProperty("endTime", start + 3_600.0)
            addProperty("metadataFile", "meta/$start.json"); addProperty("name", "S$start"); addProperty("isHidden", hidden)
            add("driftCorrection", JsonArray()); add("trackConfiguration", JsonObject()); add("laps", JsonArray())
        }
        server.store.addSession(email, session(end - 3_600 - 7 * day, "Ring", 12))
        server.store.addSession(email, session(end - 3_600, "Hill", 8))
        server.store.addSession(email, session(end - 3_600 - 2 * day, "Ring", 5, hidden = 1))

        val stats = StatSummaryViewModel(get(), get())
        stats.refreshData(email)
        val summary: StatSummaryBundle = awaitValue { stats.statSummary.value }

        assertEquals(2, summary.totalNumSessions)
        assertEquals(20, summary.totalNumLaps)
        assertEquals(setOf("Ring", "Hill"), summary.tracksRidden)
        assertEquals(2f, summary.totalSeatTime, 1e-4f)
        // two hours over the week and an hour between the first start and the last end
        assertEquals(2f / ((7 * day + 3_600) / 604_800f), summary.avgWeeklySeatTime, 1e-3f)
    }

    @Test
    fun gatesPlacedOnARideBecomeASavedTrackSuggestedThereAgain() {
        val wizard = TrackWizardViewModel(get())
        wizard.gpxFileName = "gpx/1765000000.gpx"; wizard.deviceUDID = "abc123-MOBILE"; wizard.gpxStartDate = 1_765_000_000f
        // a ride of 60 points on a 100 m circle around (48.0, 11.0)
        wizard.gpxCoordinates = (0 until 60).map { i ->
            val a = 2 * Math.PI * i / 60
            LatLng(48.0 + 100 * Math.sin(a) / 111_320.0, 11.0 + 100 * Math.cos(a) / (111_320.0 * Math.cos(Math.toRadians(48.0))))
        }

        // the processed ride the backend holds: three rounds, 2 s apart, of a circle through the start gate's point
        server.store.putFile(wizard.gpxFileName, JsonObject().apply {
            add("simplifiedLine", JsonArray().also { line -> (0 until 180).forEach { i ->
                val a = 2 * Math.PI * (i + 0.5) / 60
                line.add(JsonArray().apply { add(48.0 + 0.0005 * Math.sin(a)); add(11.0 + 0.0005 * Math.cos(a) / Math.cos(Math.toRadians(48.0))) })
            } })
            addProperty("sessionStartTime", 1_765_000_000); addProperty("sessionEndTime", 1_765_000_000 + 179 * 2)
        }.toString().toByteArray())

        // the start/finish gate, then one segment gate, as the wizard's map taps send them
        var created: KJsonObject? = null
        wizard.createTrackConfigFromGatePoints("48.0005,11.0__48.0,11.0013__") { created = it }
        wizard.autoConfig = awaitValue { created }["trackConfig"]!!.jsonObject
        // the laps the wizard screen shows: two whole rounds between three passes of the start line
        val lapInfo = created!!["lapInfo"]!!.jsonObject
        assertEquals(2, lapInfo["laps"]!!.jsonArray.size)
        assertEquals(120.0, lapInfo["fastestLapTime"]!!.jsonPrimitive.double, 1e-6)
        assertEquals(60, lapInfo["fastestLine"]!!.jsonArray.size)
        // a gate: its two ends (then its pin point)
        fun line(key: String, config: KJsonObject = wizard.autoConfig) = config[key]!!.jsonArray.take(2).map {
            LatLng(it.jsonObject["latitude"]!!.jsonPrimitive.double, it.jsonObject["longitude"]!!.jsonPrimitive.double)
        }
        val segment = wizard.autoConfig["segments"]!!.jsonArray.single().jsonObject
        val gates = listOf(
            TWGateInfo(TWGate(line("startingLine")), LatLng(48.0005, 11.0), TWGateType.START_AND_FINISH_LINE_TYPE, TWGateMode.VALID),
            TWGateInfo(TWGate(line("coords", segment)), LatLng(48.0, 11.0013), TWGateType.SEGMENT_LINE_TYPE, TWGateMode.VALID),
        )

        val errors = mutableListOf<String>()
        wizard.saveTrackConfigPermanently(true, "   ", gates, { short, _ -> errors += short }) { }
        assertEquals(listOf(LPSessionManager.appContext.getString(R.string.tc_short_track_name_error)), errors)

        var saved: TrackConfiguration? = null
        wizard.saveTrackConfigPermanently(true, " Ring ", gates, { short, _ -> errors += short }) { saved = it }
        val track = awaitValue { saved }
        assertEquals("Ring", track.trackName)
        assertEquals(email, track.username)
        assertEquals(20.0, distance(track.startingLine[0].latitude, track.startingLine[0].longitude,
            track.startingLine[1].latitude, track.startingLine[1].longitude), 0.5)

        var options: KJsonObject? = null
        wizard.loadTrackConfigCreationOptions(useCached = true) { options = it }
        val suggested = awaitValue { options }["suggestions"]!!.jsonArray.map { it.jsonObject["trackName"]!!.jsonPrimitive.content }
        assertEquals(listOf("Ring"), suggested)
    }

    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dy = (lat2 - lat1) * 111_320.0
        val dx = (lon2 - lon1) * 111_320.0 * Math.cos(Math.toRadians(lat1))
        return Math.hypot(dx, dy)
    }
}
