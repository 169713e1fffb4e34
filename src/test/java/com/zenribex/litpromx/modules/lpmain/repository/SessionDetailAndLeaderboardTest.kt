package com.zenribex.litpromx.modules.lpmain.repository

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.request.NotesRequest
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionDetailAndLeaderboardTest : LPBackendFixture() {

    private val metadata = """
        {"laps": [], "deviceUDID": "abc123-MOBILE", "name": "Morning", "day": "2026-12-14", "numLaps": 3,
         "movingTime": 1510.5, "startTime": 1765700000, "endTime": 1765702000.0, "metadataFile": "meta/1765700000.json",
         "baseNormalizedCornerLapNum": 2,
         "stats": {"avgSpeed": 61.5, "distance": 25.2, "lapTime10Std": 0.8,
                   "heartbeatAnalysis": {"duration": 1500, "numSamples": 1500, "min": 88, "peak": 181,
                       "zones": [200, 180, 160, 140, 120, 100, 80],
                       "zoneData": [{"time": 1}, {"time": 2}, {"time": 3}, {"time": 4}, {"time": 5}, {"time": 6}, {"time": 7}]}},
         "weather": {"temperature": 21, "windSpeed": 3.5, "skyConditions": "clear", "rain": 0, "humidity": 40, "time": "09:00",
                     "windDir": "NW", "icon": "sun", "pressure": 1013, "visibility": 10, "windgusts": 5, "dewpoint": 7},
         "trackConfiguration": {"startingLine": [{"latitude": 48.10, "longitude": 11.50}, {"latitude": 48.11, "longitude": 11.51}],
                                "finishLine": [{"latitude": 48.12, "longitude": 11.49}, {"latitude": 48.13, "longitude": 11.52}]},
         "boundingRect": {"upper": [48.2, 11.6], "lower": [48.0, 11.4]}}
    """.trimIndent()

    @Test
    fun sessionDetailFromItsMetadataFileAndNotesRoundTrip() = runBlocking {
        server.store.putFile("session-bucket/meta/1765700000.json", metadata.toByteArray())
        val repo = get<DetailSessionRepositoryImpl>()

        val detail = repo.getSessionMetaData("meta/1765700000.json").data!!
        assertEquals("abc123-MOBILE", detail.deviceUDID)
        assertEquals(1765702000L, detail.endTime)
        assertEquals(61.5f, detail.averageSpeed)
        assertEquals(181, detail.hrDataMax)
        assertEquals(48.2, detail.lapRegion!!.topRightLat, 1e-9)
        assertEquals(48.13, detail.trackConfigRegion!!.topRightLat, 1e-9)
        assertEquals(11.49, detail.trackConfigRegion!!.bottomLeftLon, 1e-9)
        assertEquals("clear", detail.weather!!.skyConditions)
        assertEquals(404, repo.getSessionMetaData("meta/unknown.json").errorResponse!!.code)

        // as DetailSessionViewModel.postSessionNotes sends them
        val note = mapOf("noteText" to "rear shock +2 clicks", "deviceUDID" to "abc123-MOBILE",
            "sessionStartTime" to 1765700000, "sessionType" to "session", "userAccount" to email)
        assertNull(repo.postSessionNotes(Gson().toJson(note).toRequestBody("application/json".toMediaType())).errorResponse)
        val read = repo.getSessionNotes(NotesRequest("session", "abc123-MOBILE", 1765700000, "meta/1765700000.json", "metric", email))
        assertEquals("rear shock +2 clicks", read.data!!["noteText"]!!.jsonPrimitive.content)
    }

    @Test
    fun leaderboardOfATrackRanksTheLinkedRidersBestLaps() = runBlocking {
        val mate = server.store.addAccount("jwt-mate", "mate@mail.example", "Max", "Speed")
        mate.sharingKey = "K1"
        assertEquals(true, get<AthleteManagerRepositoryImpl>().linkAccountsUsingSharingKey("K1"))
        fun session(start: Long, laps: List<Float>) = JsonObject().apply {
            addProperty("deviceUDID", "d-$start"); addProperty("trackName", "Ring"); addProperty("startTime", start)
            addProperty("endTime", start + 600.0); addProperty("numLaps", laps.size)
            add("laps", JsonArray().also { a -> laps.forEach { t -> a.add(JsonObject().apply { addProperty("lapTime", t) }) } })
        }
        server.store.addSession(email, session(1_000, listOf(95.5f, 92.5f)))
        server.store.addSession("mate@mail.example", session(2_000, listOf(91.25f)))

        val body = Gson().toJson(mapOf("requestedBy" to email, "forUserAccount" to email, "filterType" to "track", "trackName" to "Ring"))
        val summary = get<SessionsRepositoryImpl>().postSmartSummaryRequest(body.toRequestBody("application/json".toMediaType())).data!!

        val board = LeaderboardViewModel()
        board.setRiders(summary["pubLeaderboard"]!!.jsonArray, summary)
        assertEquals(listOf("na", "Max Speed", "Ada Rider"), board.riders.map { it.name })
        assertEquals(listOf(-1, 1, 2), board.riders.map { it.rank })
        assertEquals("1.25", board.riders[2].lapDiff)
    }
}
