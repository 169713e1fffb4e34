/*
 * Holds one hot-lap leaderboard entry as a parcelable value and derives its display pieces: text
 * size and typeface from KTMThemeHelper, the lap time string from DateUtils, and the rank as a
 * superscripted ordinal.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableString
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.getSuperscriptedOrdinalRepresentation
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotLapRider(
    val type: String,
    val lapTime: Float,
    val startTime: Long,
    val lapNum: Int,
    val deviceUDID: String,
    val uhash: String,
    val ofTotalLaps: Int,
    val alias: String,
    val deviceNickname: String,
    val rank: Int,
    val metadataFile: String,
    val partnerId: String?,
    val partnerProfilePic: String?
) : Parcelable {
    val textSizeForRider: Float
        get() = KTMThemeHelper.themeAdjustedSP(16)

    val timeDisplay: String
        get() = DateUtils.convertSecondsToLapTimeString(lapTime)

    val ordinalRepresentation: SpannableString
        get() = getSuperscriptedOrdinalRepresentation(rank)

    fun typeface(isBold: Boolean): Typeface = KTMThemeHelper.leaderboardTypeface(isBold, false)
}
