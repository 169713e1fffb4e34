/*
 * Formats a leaderboard rider's display values: the styled name, the text colour, the lap time
 * with its difference, and the superscripted rank. The reference rider is chosen by
 * transientLeaderboardReferenceUhash, which LPLeaderboardRiderAdapter sets. That rider gets both
 * the bold, enlarged name and the red colour. The Context comes from Koin.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.getSuperscriptedOrdinalRepresentation
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LPRiderHelper: KoinComponent {

    val context: Context by inject()

    // the color for the person in the leaderboard
    private const val textColor = Color.BLACK
    /**
     * This is resolved eagerly when the object is initialised. That forces the injected Context,
     * so Koin must already be running.
     */
    private val selectedTextColor = ContextCompat.getColor(context, R.color.red)

    // hash of the reference rider, highlighted on the leaderboard
    var transientLeaderboardReferenceUhash = ""

    /**
     * Only the reference rider's name is styled: bold and scaled to 1.3x over the full length.
     * Other riders get a plain SpannableString.
     */
    fun renderedName(rider: LeaderboardViewModel.Rider): SpannableString {
        val riderName = rider.name
        // apply the bold style for the name if selected
        return if (isReferenceRider(rider)) {
            SpannableString(riderName).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, riderName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.3f), 0, riderName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else SpannableString(riderName)
    }

    /**
     * The sentinel lap99 rows are checked first. They stay dark grey even if their emailHash
     * matches the reference rider.
     */
    fun textColorForRider(rider: LeaderboardViewModel.Rider): Int {
        // low contrast text colour
        return when {
          (rider.name == "superLap99Entry") || (rider.name == "lap99Entry") -> Color.DKGRAY
          isReferenceRider(rider) -> selectedTextColor
          else -> textColor
        }
    }

    fun timeDiffDisplay(rider: LeaderboardViewModel.Rider): String {

        // Only the exact string "0" shows the bare lap time. A value such as "0.0" still goes
        // through the difference branch.
        return if(rider.lapDiff == "0"){
            DateUtils.convertSecondsToLapTimeString(rider.lapTime)
        } else{
            val lapDiffStr = context.getString(R.string.seconds_spec_with_no_space, rider.lapDiff)
            // A formatted difference that already starts with "-" keeps its sign, and any other
            // value gets "+". For example, a diff of 1.5 renders as "<lap time> (+<formatted
            // 1.5>)".
            val plusMinusPrecedingSymbol = if(lapDiffStr.startsWith("-")) "" else "+"
            val lapTimeDiffString = "$plusMinusPrecedingSymbol$lapDiffStr"

            val lapTimeString = DateUtils.convertSecondsToLapTimeString(rider.lapTime)
            "$lapTimeString ($lapTimeDiffString)"
        }
    }

    private fun isReferenceRider(rider: LeaderboardViewModel.Rider): Boolean {
        return rider.emailHash == transientLeaderboardReferenceUhash
    }

    fun ordinalRepresentation(rider: LeaderboardViewModel.Rider): SpannableString =
      getSuperscriptedOrdinalRepresentation(rider.rank)
}
