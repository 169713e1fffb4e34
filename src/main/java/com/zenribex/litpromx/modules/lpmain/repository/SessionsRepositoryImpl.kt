/*
 * Turns a list of sessions into aggregate ride statistics, and wraps two analytics API calls (hide
 * or unhide a session, post a smart-summary request) in DataBundle results. Both network calls go
 * through getApiResponse on Dispatchers.IO. After a successful hide or unhide, the matching
 * session in LPCache.sessions is updated in place and the cached list is returned.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import com.zenribex.litpromx.modules.lpmain.api.AnalyticsApiService
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.models.StatSummaryBundle
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObject
import okhttp3.RequestBody

class SessionsRepositoryImpl(
    private val sessionsApiService: AnalyticsApiService,
) {
    /**
     * Assumes the list is ordered newest first: the span runs from the last session's start to the
     * first session's end.
     */
    fun getStatSummary(sessions: List<Session>): StatSummaryBundle {
        val placesSet: MutableSet<String> = mutableSetOf()
        val daysSet: MutableSet<String> = mutableSetOf()
        var totalLaps: Int = 0
        var totalHours: Float = 0.0f
        // With no sessions, both timestamps stay at the current time in epoch seconds.
        var fromDate: Long = System.currentTimeMillis() / 1000
        var toDate: Long = fromDate
        var totalSessions: Int = 0
        val avgWeeklyHours: Float

        if (sessions.isNotEmpty()) {
            for (session in sessions) {
                // movingTime is summed in seconds, so 7200 s over a span of 1,209,600 s (two
                // weeks) gives 7200 / 2 / 3600 = 1 hour per week.
                totalHours += session.movingTime
                totalSessions++
                totalLaps += session.numLaps
                placesSet.add(session.trackName)
                // Days are counted by their formatted date string, so sessions with equal strings
                // collapse into one entry.
                daysSet.add(DateUtils.convertSecondsSinceEpochToDateStringWithNoDayAndYear(session.startTime.toInt()))
            }

            // 604800 seconds per week, 3600 seconds per hour
            avgWeeklyHours =  (totalHours / ((sessions.first().endTime - sessions.last().startTime) / 604800f)) / 3600
            fromDate = sessions.first().endTime
            toDate = sessions.last().startTime
        }
        else {
            avgWeeklyHours = 0.0f
        }

        return StatSummaryBundle(
            totalSeatTime = totalHours / 3600,
            totalNumSessions = totalSessions,
            totalNumLaps = totalLaps,
            tracksRidden = placesSet,
            trackDays = daysSet,
            avgWeeklySeatTime = avgWeeklyHours,
            recentSessionTimestamp = fromDate,
            lateSessionTimestamp = toDate
        )
    }

    /**
     * The session is identified to the server by startTime and deviceUDID.
     */
    suspend fun hideOrUnhideSession(session: Session, toHide: Boolean, cacheKey: String) : DataBundle<List<Session>>  {
        val dataBundle: DataBundle<List<Session>> = DataBundle()

        val apiResponse =
            getApiResponse(
                request = { sessionsApiService.hideOrUnhideSession("session", session.startTime, session.deviceUDID, if (toHide) "hide" else "unhide") },
                dispatcher = Dispatchers.IO
            )

        if (apiResponse.data != null) {
            // A missing cache key yields an empty list. The flag is set on the cached object
            // itself, so every holder of that list sees the change.
            val sessions: List<Session> = LPCache.sessions[cacheKey] ?: emptyList<Session>()

            sessions.firstOrNull() { it.startTime == session.startTime && it.deviceUDID == session.deviceUDID }?.isHidden = toHide

            dataBundle.data = sessions
        }

        else {
            // On failure, data stays unset and only the error fields are filled.
            dataBundle.errorResponse = apiResponse.errorResponse
            dataBundle.errorState = true
        }

        return dataBundle
    }

    suspend fun postSmartSummaryRequest(requestBody: RequestBody) : DataBundle<JsonObject> {
        val apiResponse =
            getApiResponse(
                request = { sessionsApiService.postSmartSummaryRequest(requestBody) },
                dispatcher = Dispatchers.IO
            )

        return apiResponse
    }
}
