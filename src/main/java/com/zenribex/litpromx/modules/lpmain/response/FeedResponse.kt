/*
 * Holds one feed entry as Gson deserializes it and maps it onto the Feed model. toFeed copies
 * values across by name and passes nullable ones through unchanged. The usernames JSON array
 * becomes its JSON text, so Feed stores a plain string instead of a Gson tree.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.zenribex.litpromx.modules.lpmain.models.Feed

/**
 * Properties such as username, trackName and dayKey are non-null in Kotlin. Gson fills fields
 * reflectively, though, so a payload that omits them can still leave them null at runtime, and the
 * failure shows up only when they are read.
 */
class FeedResponse(
        @Expose var activityType: String?,
        @Expose var msgTitle: String?,
        @Expose var message: String?,
        @Expose var url: String?,
        @Expose var simplifiedRouteURL: String?,
        @Expose var startTime: Long?,
        @Expose var endTime: Double?,
        @Expose var usernames: JsonArray?,
        @Expose var firstRealActivity: String,
        @Expose var numLaps: Int,
        @Expose var ridingTime: Float,
        @Expose var fastestLapTime: Float,
        @Expose var groupBest30DayRank: Int,
        @Expose var personalBest30DayRank: Int,
        @Expose var username: String,
        @Expose var numSessions: Int,
        @Expose var fastestLapTimeDelta: Float,
        @Expose var groupRank: Int,
        @Expose var trackName: String,
        @Expose var dayKey: String,
        @Expose var lastOfGroup: Boolean,
        @Expose var trackConfiguration: JsonObject?,
        @Expose var uHash: String?,
        @Expose var fastestLapSession: JsonObject?,
        @Expose var challengeTitle: String?,
        @Expose var challengeDescription: String?,
        @Expose var inAppMessage: String?,
        @Expose var actionButtonTitle: String?,
        @Expose var expires: String?,
        @Expose var msg: String?,
        @Expose var syncID: String?,
        @Expose var messageStr: String?,
        @Expose var score: Int?,
        @Expose var trackDaySummary: JsonObject?,
        @Expose var rowHeight: Int?,
        @Expose var isDemoData: Boolean?,
        @Expose var crownIcon: String?,
        @Expose var crownIconURL: String?
) {
    // Yields the compact JSON text of the array, for example ["a","b"], or null when usernames is
    // absent.
    private fun getUsernamesAsJsonArrayString() = usernames?.toString()

    // Builds a new Feed from the current property values on each call. trackConfiguration,
    // fastestLapSession and trackDaySummary are handed over as the same JsonObject references, not
    // converted or copied, so changing them through either object affects both.
    fun toFeed(): Feed {
        return Feed(
                activityType = activityType,
                challengeTitle = challengeTitle,
                challengeDescription = challengeDescription,
                url = url,
                inAppMessage = inAppMessage,
                actionButtonTitle = actionButtonTitle,
                expires = expires,
                simplifiedRouteURL = simplifiedRouteURL,
                startTime = startTime,
                endTime = endTime,
                usernames = getUsernamesAsJsonArrayString(),
                firstRealActivity = firstRealActivity,
                numLaps = numLaps,
                ridingTime = ridingTime,
                fastestLapTime = fastestLapTime,
                groupBest30DayRank = groupBest30DayRank,
                personalBest30DayRank = personalBest30DayRank,
                username = username,
                numSessions = numSessions,
                fastestLapTimeDelta = fastestLapTimeDelta,
                groupRank = groupRank,
                trackName = trackName,
                dayKey = dayKey,
                lastOfGroup = lastOfGroup,
                trackConfiguration = trackConfiguration,
                uHash = uHash,
                fastestLapSession = fastestLapSession,
                msg = msg,
                syncID = syncID,
                messageStr = messageStr,
                score = score,
                trackDaySummary = trackDaySummary,
                rowHeight = rowHeight,
                isDemoData = isDemoData,
                crownIcon = crownIcon,
                crownIconURL = crownIconURL
        )
    }
}
