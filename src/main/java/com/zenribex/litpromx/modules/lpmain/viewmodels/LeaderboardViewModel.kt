/*
 * Turns a SessionsViewModel's filters and smart-session stats into display strings and counts for
 * a leaderboard screen, and turns a JSON leaderboard array into a list of Rider rows.
 * setFromSession must run before setRiders, because setRiders reads myEmail, which only
 * setFromSession assigns, and the full name that setFromSession posts. Each screen value is posted
 * to its own LiveData field for observers.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LeaderboardViewModel : BaseViewModel() {

    /**
     * Assigned only in setFromSession; reading it earlier in setRiders throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myEmail: String
    /**
     * Read back in setRiders to name the viewer's own row; because postValue delivers on the main
     * thread later, an immediate read can still see the previous value or null.
     */
    private val fullNameLD: LiveData<String> = MutableLiveData<String>()
    val tracksLabelLD: LiveData<String> = MutableLiveData<String>()
    val dateRangeLD: LiveData<String> = MutableLiveData<String>()
    val filterByLD: LiveData<String> = MutableLiveData<String>()
    val leaderboardTitleLD: LiveData<String> = MutableLiveData<String>()
    val totalSeatTimeLD: LiveData<String> = MutableLiveData<String>()
    val numSessionsLD: LiveData<Int> = MutableLiveData<Int>()
    val numLapsLD: LiveData<Int> = MutableLiveData<Int>()
    val numTrackDaysLD: LiveData<Int> = MutableLiveData<Int>()
    val numTracksRiddenLD: LiveData<Int> = MutableLiveData<Int>()
    val weeklySeatTimeLD: LiveData<String> = MutableLiveData<String>()
    val filterChangeRequestedLD: LiveData<Unit> = MutableLiveData<Unit>()

    var debugSubscriptionBypassed = false

    fun setFromSession(
        sessionsViewModel: SessionsViewModel,
        res: Resources
    ) {
        myEmail = sessionsViewModel.viewingAccountEmail
        var leaderboardHeadingValue: String = res.getString(R.string.leaderboard_heading)
        var filterByValue = ""

        // "%" means no filter on that query. Track filter with no date filter gives the all-time
        // heading and an add-filter prompt; both filters give a date label; otherwise an active
        // sync filter gives a remove-sync label. A date filter with no track filter falls through
        // to the sync check.
        if (sessionsViewModel.trackFilterQuery.value != "%" && sessionsViewModel.dateFilterQuery.value == "%") {
            leaderboardHeadingValue = res.getString(R.string.leaderboard_heading_alltime)
            filterByValue = res.getString(R.string.leaderboard_add_filter)
        } else if (sessionsViewModel.trackFilterQuery.value != "%" && sessionsViewModel.dateFilterQuery.value != "%") {
            // The date filter holds epoch seconds as text; null becomes 0, and non-numeric text
            // makes toLong throw.
            val dateFormatted = DateUtils.convertSecondsSinceEpochToDateStringMonthDay(sessionsViewModel.dateFilterQuery.value?.toLong() ?: 0L, false)
            filterByValue = res.getString(R.string.leaderboard_date_filter, dateFormatted)
        } else if (sessionsViewModel.metadataFileSyncFilter != null) {
            filterByValue = res.getString(R.string.remove_sync_filter)
        }

        leaderboardTitleLD.postValue(leaderboardHeadingValue)
        filterByLD.postValue(filterByValue)

        val smartSessionStatsObj = sessionsViewModel.smartSessionStats

        val fullName = sessionsViewModel.displayNameLD.value ?: ""
        fullNameLD.postValue(fullName)
        // With a track filter the label is the filter value itself; otherwise the count goes into
        // the singular string when tracksRidden is 1 and the plural string for any other count,
        // including 0.
        val tracksRiddenProcessed =
            if (sessionsViewModel.trackFilterQuery.value != "%")
                sessionsViewModel.trackFilterQuery.value ?: ""
            else
                String.format(
                    if (smartSessionStatsObj.tracksRidden == 1) res.getString(R.string.total_track) else res.getString(R.string.total_tracks),
                    smartSessionStatsObj.tracksRidden
                )
        tracksLabelLD.postValue(tracksRiddenProcessed)

        val dateRange =
            DateUtils.dateStringIntervalFromEpochSeconds(smartSessionStatsObj.startTimestamp.toLong(), smartSessionStatsObj.endTimestamp.toLong())
        dateRangeLD.postValue(dateRange)
        totalSeatTimeLD.postValue(res.getString(R.string.var_hrs, Rounding.roundToOneDecimalReturnString(smartSessionStatsObj.seatTime)))
        // The session count comes from the size of the allSessions list, not from the stats
        // object, and is 0 while that list is unset.
        numSessionsLD.postValue(sessionsViewModel.allSessions.value?.size ?: 0)
        numLapsLD.postValue(smartSessionStatsObj.numLaps)
        numTracksRiddenLD.postValue(smartSessionStatsObj.tracksRidden)
        numTrackDaysLD.postValue(smartSessionStatsObj.trackDays)
        // Weekly seat time is rounded to two decimals, while total seat time above uses one.
        weeklySeatTimeLD.postValue(res.getString(R.string.var_hrs, Rounding.roundToTwoDecimalReturnString(smartSessionStatsObj.seatTimeHrsPerWeek)))
    }

    /**
     * Posts a Unit event so an observer can open the filter UI.
     */
    fun requestFilterChange() {
        filterChangeRequestedLD.postValue(Unit)
    }

    /**
     * Holds the display name and picture chosen for one entry before the Rider is built.
     */
    data class TmpRider(
        val alias: String,
        val profilePicUrl: String?
    )

    data class Rider(
        val name: String,
        val lapTime: Float,
        val lapDiff: String,
        val rank: Int,
        val email: String,
        val emailHash: String,
        val profilePicUrl: String?
    ) {
        /**
         * Used for lap99 rows: rank is fixed at -1 and emailHash is derived from the email.
         */
        constructor(
            name: String,
            lapTime: Float,
            lapDiff: String,
            email: String,
            profilePicUrl: String?
        ) : this(name, lapTime, lapDiff, -1, email, ShaOne.hash(email), profilePicUrl)
    }

    var riders: MutableList<Rider> = mutableListOf()
    fun setRiders(
        data: JsonArray,
        summaryMetadata: JsonObject
    ) {
        // Cleared first so repeated calls replace the list rather than append to it.
        riders.clear()
        for (entry in data) {

            val json = entry.jsonObject

            // Entries with a missing type, or a type other than the three handled below, are
            // skipped.
            val type = json["type"]?.jsonPrimitive?.content

            if (type == "entry") {
                // The !! lookups throw if accountEmail, uhash or alias is absent.
                val email = json["accountEmail"]!!.jsonPrimitive.content
                val uhash = json["uhash"]!!.jsonPrimitive.content
                val alias = json["alias"]!!.jsonPrimitive.content
                val partnerId = json["partnerId"]?.jsonPrimitive?.content

                // Without partnerId the alias and a picture URL from uhash are used. With
                // partnerId, the viewer's own row (uhash equals the hash of myEmail) shows the
                // posted full name; other rows keep the alias and use partnerProfilePic, with
                // null, "" or "none" all mapped to no picture.
                val displayData = if (partnerId == null) {
                    TmpRider(alias, LPConstants.getProfilePicUrlOptimized(uhash, true))
                } else {
                    val isMine = uhash == ShaOne.hash(myEmail)
                    if (isMine) {
                        TmpRider(fullNameLD.value ?: "", LPConstants.getProfilePicUrlOptimized(uhash, true))
                    } else {
                        val partnerProfilePic = json["partnerProfilePic"]?.jsonPrimitive?.content
                        TmpRider(
                            alias,
                            if (listOf(null, "", "none").contains(partnerProfilePic)) {
                                null
                            } else {
                                partnerProfilePic
                            }
                        )
                    }
                }

                val fullName = json["alias"]!!.jsonPrimitive.content.split(" ").toMutableList()
                for (i in fullName.indices) {
                    fullName[i] = fullName[i].lowercase().replaceFirstChar(Char::titlecase)
                }

                val lapTime = json["lapTime"]!!.jsonPrimitive.float
                val rank = json["rank"]!!.jsonPrimitive.int
                // The gap is measured against the summary's fastestLapTime, e.g. 92.5 minus 91.25
                // gives 1.25 before rounding to a string.
                val lapDiff = (lapTime - summaryMetadata["fastestLapTime"]!!.jsonPrimitive.float)
                val lapDiffProcessed = Rounding.roundToTwoDecimalReturnString(lapDiff)

                val lapRider =
                    Rider(displayData.alias, lapTime, lapDiffProcessed, rank, email, uhash, displayData.profilePicUrl)
                riders.add(lapRider)
            } else if (type == "superLap99" || type == "lap99") {
                val lapTime = json["lapTime"]!!.jsonPrimitive.float
                val lapDiff = (lapTime - summaryMetadata["fastestLapTime"]!!.jsonPrimitive.float)
                val lapDiffProcessed = Rounding.roundToTwoDecimalReturnString(lapDiff)
                val lapRider =
                    Rider(
                        "${type}Entry",
                        lapTime,
                        lapDiffProcessed,
                        myEmail,
                        LPConstants.getProfilePicUrlOptimized(myEmail, false)
                    )
                riders.add(lapRider)
            }
        }
        // A placeholder row with "na" fields is inserted at index 0 after all entries, so the list
        // always has one more item than the rows parsed, and parsed rows start at index 1.
        riders.add(0, Rider("na", 0.0f, "na", -1, "na", "na", "na"))
    }
}
