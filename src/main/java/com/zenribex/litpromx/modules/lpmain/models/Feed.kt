/*
 * Holds one activity-feed entry as a data class of mostly nullable fields and turns those fields
 * into display strings for feed rows. Equality and hashing look at only five fields, so entries
 * that differ elsewhere still match in sets and maps. Most display methods come in pairs: the
 * plain one reads the typed fields, while the KTM variant reads the same values from the
 * trackDaySummary JSON object. Each formats through string resources and the DateUtils or Rounding
 * helpers, and most return a fallback such as "0.0", "" or "N/A" when the data is absent.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.content.Context
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import timber.log.Timber

data class Feed(var activityType: String?,
                var challengeTitle: String? = null,
                var challengeDescription: String? = null,
                var url: String? = null,
                var inAppMessage : String? = null,
                var actionButtonTitle : String? = null,
                var expires: String? = null,
                val simplifiedRouteURL: String? = null,
                val startTime: Long? = null,
                val endTime: Double? = null,
                val usernames: String? = null,
                val firstRealActivity: String? = null,
                var numLaps: Int? = null,
                var ridingTime: Float? = null,
                var fastestLapTime: Float? = null,
                var groupBest30DayRank: Int? = null,
                val personalBest30DayRank: Int? = null,
                var username: String? = null,
                val numSessions: Int? = null,
                val fastestLapTimeDelta: Float? = null,
                val groupRank: Int? = null,
                val trackName: String? = null,
                val dayKey: String? = null,
                val lastOfGroup: Boolean? = null,
                var trackConfiguration: JsonObject? = null,
                var uHash: String? = null,
                var fastestLapSession: JsonObject? = null,
                var msg: String? = null,
                var syncID: String? = null,
                var messageStr: String? = null,
                var score: Int? = null,
                var trackDaySummary: JsonObject? = null,
                var rowHeight: Int? = null,
                var isDemoData: Boolean? = null,
					 			var crownIcon:String? = null,
					 			var crownIconURL:String? = null
) {

	// Compares only startTime, activityType, simplifiedRouteURL, username and challengeTitle; the
	// class check rejects null and any other runtime class before the cast.
	override fun equals(other: Any?): Boolean {
		if (other?.javaClass != javaClass) return false

		other as Feed

		if (this.startTime != other.startTime) return false
		if (this.activityType != other.activityType) return false
		if (this.simplifiedRouteURL != other.simplifiedRouteURL) return false
		if (this.username != other.username) return false
		if (this.challengeTitle != other.challengeTitle) return false

		return true
	}

	// Mixes the same five fields that equals compares, so equal entries share a hash; a null field
	// adds 0.
	override fun hashCode(): Int {
		var result = activityType?.hashCode() ?: 0
		result = 31 * result + (startTime?.hashCode() ?: 0)
		result = 31 * result + (simplifiedRouteURL?.hashCode() ?: 0)
		result = 31 * result + (username?.hashCode() ?: 0)
		result = 31 * result + (challengeTitle?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "(simplifiedRouteURL: $simplifiedRouteURL, username: $username, activityType: $activityType, challengeTitle: $challengeTitle, startTime: $startTime)"
	}

	// Builds the fastest lap text, then appends a delta suffix such as " (+x)" only when the delta
	// is nonzero; each part is skipped when its field is null, so both null give "".
	fun fastestLapDisplayText(context: Context): String {
		val tempStringBuilder = StringBuilder()
		fastestLapTime?.let { flt ->
			tempStringBuilder.append(context.getString(R.string.string_plus_s, DateUtils.convertSecondsToLapTimeString(flt)))
		}

		fastestLapTimeDelta?.let { fltD ->
			if (fltD!=0f) {
				Rounding.roundToOneDecimalReturnString(fltD).let {
					val addition = context.getString(R.string.string_single_var, " (+" + it + ")")
					tempStringBuilder.append(addition)
				}
			}
		}

		return tempStringBuilder.toString()
	}

	fun getSessionsDisplayText():String
	{
		// A missing summary or missing numSessions key yields "0".
		return (trackDaySummary?.get("numSessions")?.asInt ?: 0).toString()
	}

	fun fastestLapDisplayTextKTM(context: Context): String {
		val tempStringBuilder = StringBuilder()
		// takeUnless skips an explicit JSON null, so asFloat is only called on a real value and
		// nothing is appended otherwise.
		trackDaySummary?.get("fastestLapTime")?.takeUnless { it.isJsonNull }?.let {
			tempStringBuilder.append(
				context.getString(
					R.string.string_plus_s, DateUtils.convertSecondsToLapTimeString(it.asFloat)
				)
			)
		}
		return tempStringBuilder.toString()
	}

	fun hoursDisplayText(context: Context): String {
		// The inner return leaves the function with the formatted value, so "0.0" is reached only
		// when ridingTime is null.
		return ridingTime?.let {
			return context.getString(R.string.string_single_var, DateUtils.convertSecondsToSessionLengthString(it))
		}?: "0.0"
	}

	fun hoursDisplayTextKTM(context: Context): String {
		// Returns "0.0" when the summary is null or has no ridingTime key.
		return trackDaySummary?.get("ridingTime")?.let {
			return context.getString(R.string.string_single_var, DateUtils.convertSecondsToSessionLengthString(it.asFloat))} ?: "0.0"
	}
	fun overallDisplayText(context: Context): String {
		// An empty string, not a placeholder, is shown when there is no group rank.
		return groupBest30DayRank?.let {
			context.getString(R.string.string_single_var, it.toString())
		} ?: ""
	}

	@Throws(Exception::class)
	fun trackDateDisplay(context: Context): String {
		// Demo entries show the demo label and never read startTime.
		if (isDemoData == true) {
			return context.getResources().getString(R.string.demo)
		}

		return startTime?.let {
			context.getString(R.string.string_single_var, DateUtils.convertSecondsSinceEpochToDateString(it)) }?: ""
	}

	fun trackNameDisplay(context: Context): String {
		if (isDemoData == true) {
			// Demo track names depend on the session's KTM flag: KTM users see the demo label,
			// others see the other demo string.
			val isKTMUser = LPSessionManager.isKTMUser
			return if (isKTMUser) {
				context.getResources().getString(R.string.demo)
			} else {
				context.getResources().getString(R.string.from_racebox_mini_s)
			}
		}

		// A null trackConfiguration or missing trackName key throws through the !! operators,
		// which is logged and answered with "N/A".
		try {
			// Strip the surrounding quotes from the JSON string value
			val configTrackName = trackConfiguration!!["trackName"]!!.toString().dropLast(1).drop(1).trim()
			return context.getResources().getString(R.string.string_single_var, configTrackName)
		} catch (e: Exception) {
			Timber.e(e, "NZN_ERROR: trackNameDisplay()")
		}

		return "N/A"
	}

	fun lapsDisplayTextKTM(context: Context): String {
		// A missing summary or numLaps key counts as 0 laps.
		val lapsText = (trackDaySummary?.get("numLaps")?.asInt ?: 0).toString()
		return context.getString(R.string.string_single_var, lapsText)
	}

	fun lapsDisplayText(context: Context): String {
		// numLaps is passed through toString without a fallback, unlike the KTM variant.
		return context.getString(R.string.string_single_var, numLaps.toString())
	}
}
