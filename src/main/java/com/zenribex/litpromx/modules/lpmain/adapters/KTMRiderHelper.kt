/*
 * Computes how each leaderboard row looks by checking whether a rider's emailHash equals the
 * shared reference hash that the adapter's constructor sets. The reference rider gets a 1.2x name
 * span, all caps, the gear bar colour, 17 rather than 16 theme-adjusted sp, and a highlighted
 * typeface. The hash is read on every call, so the adapter must be constructed before rows are
 * rendered.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.getSuperscriptedOrdinalRepresentation
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel

object KTMRiderHelper {
    var transientLeaderboardReferenceUhash = "" // saved so that it can be used to highlight the rider

    fun renderedName(rider: LeaderboardViewModel.Rider): SpannableString {
        val name: String = rider.name
        return if (isReferenceRider(rider)) {
            val span = SpannableString(name)
            // Scales the whole name; an empty name yields an empty span from 0 to 0.
            span.setSpan(RelativeSizeSpan(1.2f), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        } else {
            SpannableString(name)
        }
    }

    fun timeDiffDisplay(rider: LeaderboardViewModel.Rider): String
    {
        // The string comparison is literal, so only exactly "0" hides the diff.
        return if(rider.lapDiff == "0") { // zero
            // we'll display just the time and no diff
            DateUtils.convertSecondsToLapTimeString(rider.lapTime)
        } else {
            // Example: lapDiff "1.25" gives "<time> (+1.25s)", while "-0.5" keeps its own sign and
            // gives "<time> (-0.5s)".
            val prefix = if(rider.lapDiff.startsWith("-")) "" else "+" // the "-" figures will be added automatically
            "${DateUtils.convertSecondsToLapTimeString(rider.lapTime)} (${prefix}${rider.lapDiff}s)"
        }
    }

    fun typeface(rider: LeaderboardViewModel.Rider, isBold : Boolean): Typeface {
        // The second argument marks the reference rider, so the highlight flag is independent of
        // the caller's bold choice.
        return KTMThemeHelper.leaderboardTypeface( isBold, rider.emailHash == transientLeaderboardReferenceUhash)
    }

    private fun isReferenceRider(rider: LeaderboardViewModel.Rider): Boolean {
        return rider.emailHash == transientLeaderboardReferenceUhash
    }

    fun isAllCapsForRider(rider: LeaderboardViewModel.Rider): Boolean {
        return isReferenceRider(rider)
    }

    fun ordinalRepresentation(rider: LeaderboardViewModel.Rider): SpannableString {
        return getSuperscriptedOrdinalRepresentation(rider.rank)
    }

    fun textColorForRider(rider: LeaderboardViewModel.Rider): Int {
        return if(isReferenceRider(rider)) KTMThemeHelper.gearBarColor else KTMThemeHelper.bodyTextColor
    }

    fun textSizeForRider(rider: LeaderboardViewModel.Rider): Float {
        // Both sizes go through the same theme adjustment, so the reference rider stays one sp
        // step larger in any theme.
        return if(isReferenceRider(rider)) KTMThemeHelper.themeAdjustedSP(17) else KTMThemeHelper.themeAdjustedSP(16)
    }


}
