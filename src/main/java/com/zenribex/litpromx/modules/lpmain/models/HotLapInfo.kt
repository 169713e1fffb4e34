/*
 * Holds one hot lap's ranking, timing and track details, plus its mini leaderboard and like state,
 * as an immutable value.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotLapInfo(
    val status: String,
    val type: String,
    val uhash: String,
    val alias: String,
    val deviceUDID: String,
    val goldLapRankIndex: Int,
    val ofTotalValidLaps: Int,
    val ofDistinctUsers: Int,
    val baseRankIndex: Int,
    val baseLapUHash: String,
    val lapTime: Float,
    val timeDelta: Float,
    val ofTotalValidSessions: Int,
    val trackName: String,
    val dateRange: String,
    val miniLeaderboard: List<HotLapRider>,
    val likeInfo: HotLapLikeInfo
) : Parcelable
