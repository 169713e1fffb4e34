/*
 * Converts a Gson-parsed feed payload into app models. Each feed entry becomes a Feed through
 * FeedResponse.toFeed, and the per-athlete metrics object becomes a map of AthleteActivityMetrics
 * keyed by athlete hash.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenribex.litpromx.modules.lpmain.models.AthleteActivityMetrics
import com.zenribex.litpromx.modules.lpmain.models.Feed
import timber.log.Timber

class FeedAndActivityMetricsResponse(
        @Expose var feed: List<FeedResponse>,
        @Expose @SerializedName("lastEvaluatedKey") var paginationKey: String?,
        @Expose var activityMetricsByAthleteHash: JsonObject,
        @Expose var jwtStatus: JsonObject
) {
    /**
     * A missing key or non-numeric value throws inside buildMap, so one bad athlete entry discards
     * the whole map, and an empty map is returned after logging.
     */
    fun createAthleteActivityMap(): Map<String, AthleteActivityMetrics> {
        return try {
            buildMap {
                for (uHash in activityMetricsByAthleteHash.keySet()) {
                    //get sub-object
                    val thisAthlete = activityMetricsByAthleteHash[uHash].asJsonObject
                    // The cutoff is in epoch seconds: now minus 1,209,600 (14 days). Only a
                    // lastSessionTS strictly after it counts as active.
                    val twoWeeksAgo = (System.currentTimeMillis() / 1000) - (14 * 24 * 60 * 60)
                    val lastSessionTS = thisAthlete["lastSessionTS"].asLong
                    val isActive = lastSessionTS > twoWeeksAgo
                    val seatTime = thisAthlete["12WeekSeatTime"].asInt
                    // The threshold is 36,000, and the comparison is strict, so a seat time of
                    // exactly 36,000 is not an enthusiast.
                    val isEnthusiast = seatTime > 10 * 60 * 60
                    val activityMetric = AthleteActivityMetrics(isActive, isEnthusiast, lastSessionTS, seatTime)
                    put(uHash, activityMetric)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "MainFeedRepo: ERROR parsing json object")
            mapOf()
        }
    }

    /**
     * Keeps the order of feed and calls toFeed once per entry, so an empty feed gives an empty
     * list.
     */
    fun toFeedList(): ArrayList<Feed> {
        val feedList = arrayListOf<Feed>()

        for (feedResponse in feed) {
            feedList.add(feedResponse.toFeed())
        }
        return feedList
    }
}
