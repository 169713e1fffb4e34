package com.zenribex.litpromx.modules.lpmain.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedAndSessionsTest : LPBackendFixture() {

    private fun session(start: Long, track: String, laps: List<Float>) = JsonObject().apply {
        addProperty("deviceUDID", "abc123-MOBILE"); addProperty("numLaps", laps.size); addProperty("trackName", track)
        addProperty("movingTime", "600"); addProperty("startTime", start); addProperty("endTime", start + 900.0)
        addProperty("fastestLapRank", 1); addProperty("metadataFile", "meta/$start.json"); add("driftCorrection", JsonArray())
        addProperty("name", "Session $start"); add("trackConfiguration", JsonObject())
        add("laps", JsonArray().also { a -> laps.forEachIndexed { i, t -> a.add(JsonObject().apply { addProperty("lapNum", i + 1); addProperty("lapTime", t) }) } })
    }

    @Test
    fun feedListsTheAthletesSessionsNewestFirstWithActivityMetrics() = runBlocking {
        val now = System.currentTimeMillis() / 1000
        server.store.addSession(email, session(now - 86_400, "Ring", listOf(95.5f, 93.25f)))
        server.store.addSession(email, session(now - 3_600, "Hill", listOf(61f)))

        val bundle = get<AthleteManagerRepositoryImpl>().getFeedAndActivityMetrics(null)

        assertNull(bundle.errorResponse)
        val feed = bundle.data!!.feedList!!
        assertEquals(listOf("Hill", "Ring"), feed.map { it.trackName })
        assertEquals(93.25f, feed[1].fastestLapTime)
        assertNull(bundle.data!!.paginationKey)
        val metrics = bundle.data!!.athleteActivityMap!!.values.single()
        assertTrue(metrics.hasProStatusRing)
        assertFalse(metrics.hasProStatusThumb)
        assertEquals(900 + 900, metrics.twelveWeekSeatTime)
    }

    @Test
    fun sessionListAndHidingASession() = runBlocking {
        val start = System.currentTimeMillis() / 1000 - 7_200
        server.store.addSession(email, session(start, "Ring", listOf(90f)))
        val athletes = get<AthleteManagerRepositoryImpl>()

        val listed = athletes.getSessionsDevicesAndAthletes(email).data!!
        val session = listed.unfilteredSessions.single()
        assertEquals("Ring", session.trackName)
        assertFalse(session.isHidden)
        assertEquals(email, listed.athletes.single().email)

        val hidden = get<SessionsRepositoryImpl>().hideOrUnhideSession(session, true, email)
        assertNull(hidden.errorResponse)
        assertTrue(athletes.getSessionsDevicesAndAthletes(email).data!!.unfilteredSessions.single().isHidden)
    }

    @Test
    fun aWrongApiKeyIsRefused() = runBlocking {
        System.setProperty("litpro.api.key", "other-key")
        val bundle = get<AthleteManagerRepositoryImpl>().getFeedAndActivityMetrics(null)
        assertNull(bundle.data)
        assertEquals(403, bundle.errorResponse!!.code)
    }
}
