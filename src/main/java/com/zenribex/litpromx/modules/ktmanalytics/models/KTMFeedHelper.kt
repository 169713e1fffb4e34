/*
 * Turns a Feed into display strings for a summary card, using the Context for string resources.
 * Missing values fall back to defaults. For a KTM user viewing demo data, the ranking and the name
 * are replaced with fixed demo values.
 */
package com.zenribex.litpromx.modules.ktmanalytics.models

import android.content.Context
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.Feed
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.getOrdinalRepresentation

class KTMFeedHelper(
    private val context: Context,
    private val feed: Feed
) {
    fun getFastestLapDisplayText(): String {
        // A missing fastest lap time is formatted as zero seconds.
        return DateUtils.convertSecondsToLapTimeString(feed.fastestLapTime ?: 0f, true)
    }

    fun getOverallDisplayText(): String {
        val overallRanking = feed.groupBest30DayRank?.let {
            getOrdinalRepresentation(it)
        } ?: "?"
        return context.getString(R.string.overall) + " " + overallRanking
    }

    fun getRankingDisplay(): String {
        // Only a demo flag that is exactly true counts, so a null isDemoData takes the normal
        // path.
        return if (LPSessionManager.isKTMUser && feed.isDemoData == true) {
            getOrdinalRepresentation(1)
        } else {
            val ranking = feed.trackDaySummary?.get("alltimeLeaderboardRank")?.asInt
            // A missing rank and a rank of -1 both show the not-available text, while 3 shows as
            // the ordinal for 3.
            if (ranking == null || ranking == -1) {
                context.getString(R.string.n_a)
            } else getOrdinalRepresentation(ranking)
        }
    }

    fun getTrackDateDisplay(): String {
        // Without a start time the result is empty, so nothing is added after the track name.
        return feed.startTime?.let {
            "/ " + context.getString(R.string.string_single_var, DateUtils.convertSecondsSinceEpochToDateStringDayMonth(it))
        } ?: ""
    }

    fun getUsernameDisplay(): String {
        return if (LPSessionManager.isKTMUser && feed.isDemoData == true) {
            context.getString(R.string.demo_rider)
        } else {
            // Shows the first name and the first character of the last name; an empty last name
            // gives an empty second part.
            context.getString(
                R.string.string_double_var_with_space,
                LPSessionManager.authenticatedUser.firstName,
                LPSessionManager.authenticatedUser.lastName.take(1)
            )
        }
    }
}
