/*
 * Turns an optional HotLapInfo kept in info into display values for a hot lap screen: plain
 * strings, spannable ranks and a heart drawable. Every getter recomputes from info on each read,
 * so info must be set before the views read them. When info is null, most getters fall back to
 * empty text or an outlined heart. Resources come from LPRiderHelper.context on each access, and
 * like taps are forwarded to observers through likeClickedLD.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.adapters.LPRiderHelper
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.util.HotLapThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.getSuperscriptedOrdinalRepresentation
import java.text.SimpleDateFormat
import java.util.Locale

class HotLapViewModel: BaseViewModel() {
    var info: HotLapInfo? = null
    var isPrivateHotLap = false
    var isWaitingToShowNewHotlapPanel = false
    var tabSelected: Tabs? = null

    enum class Tabs {
        ALL_TIME,
        SAME_DAY
    }

    /**
     * LiveEvent hands each posted value to observers once, so a like tap is not replayed when an
     * observer re-subscribes.
     */
    val likeClickedLD = LiveEvent<Unit>()

    fun onClickLikeIcon() {
        likeClickedLD.postValue(Unit)
    }

    val likesIcon: Drawable
        get() {
            // The heart is filled only when likedByAsker is true; false, or a null anywhere in the
            // chain, gives the outlined heart.
            val res: Int = info?.likeInfo?.likedByAsker?.let {
                if (it) {
                    R.drawable.ic_heart_filled
                } else {
                    R.drawable.ic_heart_outlined
                }
            } ?: R.drawable.ic_heart_outlined

            return ResourcesCompat.getDrawable(context.resources, res, null)!!
        }

    /**
     * Read fresh on each access, so every getter uses whatever context LPRiderHelper holds at that
     * moment.
     */
    private val context: Context
        get() {
            return LPRiderHelper.context
        }

    val trackName: String
        get() {
            return info?.trackName ?: ""
        }

    val likesDisplay: String
        get() {
            return info?.likeInfo?.numLikes?.let {
                // The plural word is picked from the count, e.g. 1 selects the singular entry and
                // 3 the plural one; int_space_string then joins the number and the word.
                val likesString = context.resources.getQuantityString(R.plurals.likes, it)
                context.getString(R.string.int_space_string, it, likesString)
            } ?: ""
        }

    val rankDisplay: Spannable
        get() {
            return info?.goldLapRankIndex?.let {
                // goldLapRankIndex is zero-based, so index 0 is shown as 1 with a superscripted
                // ordinal suffix.
                getSuperscriptedOrdinalRepresentation(it + 1)
            } ?: SpannableString("")
        }

    val dateDisplay: String
        get() {
            val date = ""
            info?.let {
                // The gold lap entry is found by indexing miniLeaderboard with goldLapRankIndex;
                // an index outside the list throws.
                val goldRanker = it.miniLeaderboard[it.goldLapRankIndex]
                goldRanker.startTime
                @SuppressLint("SimpleDateFormat")
                val dateFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                // startTime is treated as seconds and scaled by 1000 to the milliseconds that
                // SimpleDateFormat formats.
                val dateVal =  dateFormatter.format(goldRanker.startTime * 1000)

                return context.getString(R.string.ranked_on, rankDisplay, dateVal) ?: ""
            } ?: return context.getString(R.string.ranked_on, rankDisplay, date)
        }

    val yourCurrentRankDisplay: Spannable
        get() {
            // A baseRankIndex of -1 means no rank and shows n_a; null info skips this check.
            if (info?.baseRankIndex == -1) {
                return SpannableString(context.getString(R.string.n_a))
            }

            // Gives e.g. "(+1.2s)" for 1.2 or "(-0.5s)" for -0.5; the sign is read from the
            // rounded string, so only non-negative values get a plus added. An exact zero delta
            // gives no bracket.
            val deltaPortion: String? = info?.let {
                val delta = it.timeDelta
                if (delta == 0.0f) {
                    return@let null
                }

                val deltaString = Rounding.roundToOneDecimalReturnString(delta)
                val prefix =
                    if (deltaString.startsWith("-")) {
                        ""

                    } else {
                        "+"
                    }
                return@let "($prefix${deltaString}s)"
            }

            val currentRank: SpannableString? = info?.let {
                val rank = it.baseRankIndex + 1
                return@let getSuperscriptedOrdinalRepresentation(rank)
            }

            currentRank ?: return SpannableString("")

            val builder =
                SpannableStringBuilder().apply{
                    append(currentRank)
                    // Captured before the space is appended, so the bold span covers the rank text
                    // only.
                    val boldEndIndex = length
                    append(" ")
                    deltaPortion?.let { deltaPortion ->
                        append(deltaPortion)
                    }
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        boldEndIndex,
                        0
                    )
                    // The colour span runs to the full length, covering both the rank and the
                    // delta.
                    setSpan(ForegroundColorSpan(HotLapThemeHelper.INSTANCE.getCurrentRankColor()), 0, length, 0)
                }

            return builder
        }

    val nameDisplay: String
        get() {
            return info?.alias ?: ""
        }

    val totalParticipantsDisplay: String
        get() {
            return info?.ofDistinctUsers?.toString() ?: ""
        }

    val totalSessionsDisplay: String
        get() {
            return info?.ofTotalValidSessions?.toString() ?: ""
        }

    val totalLapsDisplay: String
        get() {
            return info?.ofTotalValidLaps?.toString() ?: ""
        }
}
