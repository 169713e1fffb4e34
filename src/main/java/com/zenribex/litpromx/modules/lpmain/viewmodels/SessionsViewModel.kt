/*
 * Backs a session-list screen for one viewed account. Sessions come from LPCache, keyed by
 * viewingAccountEmail. They are narrowed by a track query, a date query and an optional
 * metadata-file sync filter, where a query of "%" means no filter, and are published through
 * allSessions and filteredSessions. refreshData shows cached sessions and fetches through
 * athleteManagerRepository when asked to or when nothing is cached. postSmartSummaryRequest totals
 * the filtered sessions into smartSessionStats and posts a summary request whose reply fills
 * summaryMetadata and ktmUserIds. viewingAccountEmail must be assigned, directly or by
 * setFromInstanceState, before any method that reads it.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.models.SmartSessionStats
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.DateUtils
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.Rounding
import com.zenribex.litpromx.modules.lpmain.util.SessionUtils
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class SessionsViewModel(
    private val sessionsRepository: SessionsRepositoryImpl,
    private val athleteManagerRepository: AthleteManagerRepositoryImpl,
    private val feedRepository: FeedRepositoryImpl
) : BaseViewModel() {
    val filteredSessions: LiveData<List<Session>> = MutableLiveData()
    val allSessions: LiveData<List<Session>> = MutableLiveData()
    lateinit var viewingAccountEmail: String
    /**
     * Count of distinct track names among the sessions last totalled by postSmartSummaryRequest;
     * it is set even when that call stops early for having no filtered sessions.
     */
    private var numUniqueFilteredTracks: Int = 0
    /**
     * Rebuilt from zeros on every postSmartSummaryRequest that finds cached sessions, so it holds
     * only the latest filter's totals and is not accumulated across calls.
     */
    lateinit var smartSessionStats: SmartSessionStats
    /**
     * Assigned only after a summary reply with data arrives; reading it before smartSummaryReadyLD
     * fires throws UninitializedPropertyAccessException.
     */
    lateinit var summaryMetadata: JsonObject
    /**
     * Stays null until the first successful summary reply, then holds partner ids picked out by
     * filterKTMUserIds.
     */
    var ktmUserIds: List<String>? = null
    /**
     * "%" here means every track; getFilterType, makeLeaderboardAvailable and
     * computeFilteredSessions all compare against or fall back to that value.
     */
    val trackFilterQuery: LiveData<String> = MutableLiveData()
    val dateFilterQuery: LiveData<String> = MutableLiveData()
    val smartSessionStatsReadyLD: LiveEvent<Unit> = LiveEvent()
    val smartSummaryReadyLD: LiveEvent<Unit> = LiveEvent()
    val removeSyncFilterLD: LiveEvent<Unit> = LiveEvent()
    val teamSettingsUpdatedLD: LiveEvent<Unit> = LiveEvent()
    /**
     * Set to true when any totalled session has autoTrackConfigType; nothing in this class sets it
     * back to false.
     */
    private var hasAutoTrackLaps: Boolean = false
    val message: LiveData<Response> = MutableLiveData()
    var trackNameListUnique: List<String> = listOf()

    /**
     * Maps a displayed day string to a session start time in epoch seconds; searchDates rebuilds
     * it and keeps the newest day first.
     */
    var dateMap: MutableMap<String, Int> = mutableMapOf()

    val showTrackNameOptions: LiveEvent<Unit> = LiveEvent()
    val showDateOptions: LiveEvent<Unit> = LiveEvent()
    val displayNameLD: LiveData<String> = MutableLiveData()
    val displaySeatTimeLD: LiveData<String> = MutableLiveData()
    val displaySeatTimePercentageLD: LiveData<String> = MutableLiveData()
    val displayWeekTimeLD: LiveData<String> = MutableLiveData()
    val helpClickedLD: LiveEvent<Unit> = LiveEvent()
    val editFilterClickedLD: LiveEvent<Unit> = LiveEvent()
    val leaderBoardClickedLD: LiveEvent<Unit> = LiveEvent()
    val requestTwelveWeekSeatDialogLD: LiveEvent<Unit> = LiveEvent()

    val showNoFilterLD: LiveEvent<Unit> = LiveEvent()
    val fastLapXYPoints: LiveData<List<XYCoord>> = MutableLiveData()
    /**
     * Saved list scroll state held across view recreation; it is only stored here and handed back
     * to the view.
     */
    var layoutManager: Parcelable? = null
    var refreshCausedByFilter: Boolean = false
    var selectedItemPos: Int? = null
    var hasProStatusThumb: Boolean? = null // by default nil
    var hasProRing: Boolean? = null // by default nil
    var firstName: String? = null
    var lastName: String? = null
    var showingHiddenSessions: Boolean = false

    var trackNameForLeaderboard: String? = null
    var metadataFileSyncFilter: String? = null
    var clearingFilters: Boolean = false

    /**
     * Appends the label for the toggle opposite to the current state, so while hidden sessions are
     * shown the menu offers to hide them.
     */
    fun addHideOrShowHiddenSessions(list: ArrayList<String>) {
        if (showingHiddenSessions) {
            list.add(LPSessionManager.appContext.getString(R.string.hide_hidden_sessions))
        } else {
            list.add(LPSessionManager.appContext.getString(R.string.show_hidden_sessions))
        }
    }

    /**
     * The repository returns the account's full list after the change. It is filtered with hidden
     * sessions kept, then hidden ones are dropped unless showingHiddenSessions is true. Both
     * LiveData are updated on the main dispatcher.
     */
    fun hideOrUnhideSession(session: Session, hideSession: Boolean) {
        viewModelScope.launch {
            val returnSessions: DataBundle<List<Session>> = sessionsRepository.hideOrUnhideSession(session, hideSession, this@SessionsViewModel.viewingAccountEmail)
            withContext(Dispatchers.Main) {
                returnSessions.data?.let { sessions: List<Session> ->
                    var newlyFilteredSessions = computeFilteredSessions(sessions, true)
                    if (!showingHiddenSessions) {
                        newlyFilteredSessions = newlyFilteredSessions.filter { !it.isHidden }
                    }
                    setUnfilteredSessions(sessions)
                    setFilteredSessions(newlyFilteredSessions)
                }
                returnSessions.errorResponse?.let {
                    setMessage(it)
                }
            }
        }
    }

    /**
     * Empties both lists so the screen does not briefly show another account's sessions before new
     * data loads.
     */
    fun clearPreviouslyFilteredSessions() {
        setUnfilteredSessions(listOf())
        setFilteredSessions(listOf())
    }

    fun requestRemoveSyncFilter() {
        removeSyncFilterLD.postValue(Unit)
    }

    fun requestTwelveWeekSeatDialog() {
        requestTwelveWeekSeatDialogLD.postValue(Unit)
    }

    /**
     * A false return from the repository is turned into an exception so that the refusal and any
     * thrown error share one catch path. On failure, errorCallback runs before the error dialog
     * message is set.
     */
    fun changeTeamSetting(
        setHotLapsPublic: String?,
        setDailyEmail: String?,
        successCallback: () -> Unit = {},
        errorCallback: () -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                val wasUpdated = athleteManagerRepository.updateAccountTeamSettings(
                    setHotLapsPublic,
                    setDailyEmail
                )
                if (!wasUpdated)
                    throw Exception("Failed to update team settings")
                // Posted before successCallback, so observers of teamSettingsUpdatedLD are
                // notified even if the callback throws.
                teamSettingsUpdatedLD.postValue(Unit)
                successCallback.invoke()
            } catch (e: Exception) {
                errorCallback.invoke()
                setMessage(
                    Response(
                        message = LPSessionManager.appContext.getString(R.string.please_try_again),
                        uiComponentType = UIComponentType.Dialog,
                        messageType = MessageType.Error,
                        title = LPSessionManager.appContext.getString(R.string.something_went_wrong)
                    )
                )
            }
        }

    }

    private fun setFastLapXYPoints(points: List<XYCoord>) {
        fastLapXYPoints.set(points)
    }
    /**
     * Does nothing for a null URL, and leaves fastLapXYPoints unchanged when the fetch yields no
     * data or an empty coordinate list. Otherwise it projects the route's geographic points into a
     * view of the given pixel size.
     */
    fun getRouteCoordsFromSimplifiedRouteUrl(simplifiedRouteURL: String?, viewWidth: Int, viewHeight: Int) {
        simplifiedRouteURL?.let {
            viewModelScope.launch {
                val returnedData = feedRepository.getSimplifiedRouteData(it)
                val routeData = returnedData.data
                if (routeData == null || routeData.coordinatesList.isEmpty()) return@launch
                routeData.let {
                    val mapSnapshotData = MapSnapshotter.getMapSnapshotData(
                        it.geographicBounds,
                        viewWidth.toDouble(),
                        viewHeight.toDouble(),
                        "null",
                        0L,
                        "null"
                    )
                    val routeCoords = MapSnapshotter.getRoutePointsForCoord(
                        it.coordinatesList,
                        mapSnapshotData
                    )
                    setFastLapXYPoints(routeCoords)
                }
            }
        }
    }

    /**
     * Lets callers read the lateinit email without risking UninitializedPropertyAccessException.
     */
    fun getSafeViewingAccountEmail(): String? {
        if (this::viewingAccountEmail.isInitialized)
            return viewingAccountEmail
        return null
    }

    /**
     * Sync wins over the other filters. Both queries set gives "Day", and only a track gives
     * "Track". A date query alone gives "". A null query value does not equal "%", so an unset
     * query counts as set here.
     */
    fun getFilterType(): String {
        return when {
            metadataFileSyncFilter != null -> "Sync"
            trackFilterQuery.value != "%" && dateFilterQuery.value != "%" -> "Day"
            trackFilterQuery.value != "%" -> "Track"
            else -> ""
        }
    }

    /**
     * Totals the currently filtered sessions and then asks the server for a summary. It returns
     * silently when the account has no cache entry, and then smartSessionStats is left as it was.
     * smartSessionStatsReadyLD fires once the local totals are done; smartSummaryReadyLD fires
     * only after the reply is parsed.
     */
    fun postSmartSummaryRequest() {

        val uniqueTrackNames: MutableList<String> = mutableListOf()
        val dateStrings: MutableList<String> = mutableListOf()
        // Kept as a list, so duplicate or null metadata file entries from the sessions are sent
        // as-is.
        val metadataFileSet: MutableList<String?> = mutableListOf()

        val sessions: List<Session> = LPCache.sessions[viewingAccountEmail] ?: return

        val filteredSessions: List<Session> = computeFilteredSessions(sessions)

        smartSessionStats = SmartSessionStats(0, 0, 0f, 0f, 0f)

        for (session in filteredSessions) {
            metadataFileSet.add(session.metadataFile)
            // Linear contains checks keep first-seen order for both the track names and the day
            // strings.
            if (!uniqueTrackNames.contains(session.trackName))
                uniqueTrackNames.add(session.trackName)

            val dateString = DateUtils.convertSecondsSinceEpochToDateStringWithYear(
                session.startTime.toInt(),
                LPSessionManager.appContext
            )
            if (!dateStrings.contains(dateString))
                dateStrings.add(dateString)

            smartSessionStats.numLaps += session.numLaps

            val sessionSeatTime = session.movingTime
            smartSessionStats.seatTime += sessionSeatTime
            if (session.autoTrackConfigType)
                hasAutoTrackLaps = true
        }

        numUniqueFilteredTracks = uniqueTrackNames.size

        // Stops when the filter matched nothing, which also guarantees that last(), first() and
        // uniqueTrackNames.first() below have an element.
        if (metadataFileSet.isEmpty())
            return

        // seatTime is now in hours
        smartSessionStats.seatTime = (smartSessionStats.seatTime / 60f) / 60f
        // Start comes from the last element and end from the first, so the span is positive only
        // when the sessions are ordered newest first.
        smartSessionStats.startTimestamp = filteredSessions.last().startTime.toFloat()
        smartSessionStats.endTimestamp = filteredSessions.first().endTime.toFloat()
        val timeDiffInSeconds = smartSessionStats.endTimestamp - smartSessionStats.startTimestamp

        // 604800 is the number of seconds in a week. Example: 7200 s of moving time gives 2 h, and
        // a span of 1209600 s is 2 weeks, so the result is 1 h per week. Spans under a week are
        // divided by 1 instead.
        smartSessionStats.seatTimeHrsPerWeek =
            smartSessionStats.seatTime / max(1f, timeDiffInSeconds / 604800)

        smartSessionStats.tracksRidden = uniqueTrackNames.size

        smartSessionStats.trackDays = dateStrings.size

        smartSessionStatsReadyLD.postValue(Unit)

        // linkedMapOf keeps insertion order, so Gson writes the JSON keys in this order. trackName
        // carries only the first distinct track even when several were ridden.
        val map = linkedMapOf(
            "requestedBy" to LPSessionManager.authEmail,
            "forUserAccount" to this.viewingAccountEmail,
            "filterType" to this.getFilterType(),
            "filteredSessions" to metadataFileSet,
            "trackName" to uniqueTrackNames.first(),
        )

        val jsonBody = Gson().toJson(map)
        val body = jsonBody.toRequestBody("application/json".toMediaType())

        viewModelScope.launch {

            val startTime = System.currentTimeMillis()

            val returnedData: DataBundle<JsonObject> = sessionsRepository.postSmartSummaryRequest(body)

            val elapsedTime = System.currentTimeMillis() - startTime
            Timber.d("NZN_SYNC: getGPXFileAsJSON took $elapsedTime ms")

            // A missing payload shows the error dialog and leaves summaryMetadata and ktmUserIds
            // as they were.
            if (returnedData.data == null) {
                withContext(Dispatchers.Main) {
                    setMessage(
                        Response(
                            message = LPSessionManager.appContext.getString(R.string.error_loading_leaderboard),
                            uiComponentType = UIComponentType.Dialog,
                            messageType = MessageType.Error,
                            title = LPSessionManager.appContext.getString(R.string.something_went_wrong)
                        )
                    )
                }
                return@launch
            }

            summaryMetadata = returnedData.data!!

            // The reply must contain a "pubLeaderboard" array, because the !! and jsonArray throw
            // otherwise.
            ktmUserIds = filterKTMUserIds(summaryMetadata["pubLeaderboard"]!!.jsonArray)


           smartSummaryReadyLD.postValue(Unit)

        }
    }

    /**
     * Keeps partnerId only from elements whose type is "entry" and whose alias equals the literal
     * compared below. Elements missing either field are skipped. Each element must be a JSON
     * object, or jsonObject throws.
     */
    private fun filterKTMUserIds(entrants: JsonArray): List<String> {
        val ktmUserIds = mutableListOf<String>()

        for (entry in entrants) {
            val entryObject = entry.jsonObject

            val entryType = entryObject["type"]?.jsonPrimitive?.contentOrNull
            if (entryType == "entry") {
                val partnerId = entryObject["partnerId"]?.jsonPrimitive?.contentOrNull
                val alias = entryObject["alias"]?.jsonPrimitive?.contentOrNull
                if (partnerId != null && alias == "ANONYMOUS K.")
                    ktmUserIds.add(partnerId)
            }
        }

        return ktmUserIds
    }

    /**
     * False when no track, date or sync filter is active, and false when any filtered session is
     * auto-track. Otherwise true only when the filtered sessions share exactly one track name. A
     * null filteredSessions value yields a null size and therefore false.
     */
    val makeLeaderboardAvailable: Boolean
        get() {
            val trackIsAll = trackFilterQuery.value == "%"
            val dateIsAll = dateFilterQuery.value == "%"
            val noSyncFilter = metadataFileSyncFilter == null

            if (trackIsAll && dateIsAll && noSyncFilter)
                return false

            val autoTrackSession = filteredSessions.value?.firstOrNull { it.autoTrackConfigType }
            if (autoTrackSession != null)
                return false

            val filteredSessionTrackNames = filteredSessions.value?.map { it.trackName }?.toSet()
            return (filteredSessionTrackNames?.size == 1)
        }

    /**
     * An empty filter result returns false, because all() on an empty list would otherwise report
     * true.
     */
    fun isDemoAccountModeLeaderboardCheck(): Boolean {
        val unfilteredSessions = LPCache.sessions[viewingAccountEmail] ?: listOf()
        val filteredSessions = computeFilteredSessions(unfilteredSessions)

        if (filteredSessions.isEmpty())
            return false

        return filteredSessions.all {
            LPAccessory.isDeviceDemoDataType(it.deviceUDID)
        }
    }

    // Applies the date, track and sync filters; hidden sessions are kept only when addBackHiddenSessions is set
    fun computeFilteredSessions(sessions: List<Session>, addBackHiddenSessions: Boolean = false): List<Session> {
        // Null query values fall back to "%", so an unset query filters nothing.
        val filteredByDateAndTrack = SessionUtils.filterSessions(
            sessions = sessions,
            dateFilter = dateFilterQuery.value ?: "%",
            trackNameFilter = trackFilterQuery.value ?: "%",
            metadata = metadataFileSyncFilter
        )

        if (addBackHiddenSessions) return filteredByDateAndTrack

        return SessionUtils.getSessionsByHiddenStatus(filteredByDateAndTrack,  showingHiddenSessions)
    }

    /**
     * Resets the sync filter and both queries before reloading, since refreshData filters with the
     * current values. clearingFilters is true only while the synchronous part of refreshData runs;
     * any API fetch it launches finishes after the flag is already false.
     */
    fun clearFilter() {
        refreshCausedByFilter = true
        metadataFileSyncFilter = null
        clearingFilters = true
        setTrackFilterQuery("%")
        setDateFilterQuery("%")
        refreshData(false)
        clearingFilters = false
        showNoFilterLD.postValue(Unit)
    }

    /**
     * Treats the first argument as total seconds and the second as week seconds. The percentage
     * text is made from numSeconds / 36000; for example, 18000 passes 0.5 to the rounding helper.
     */
    fun sendBoundData(lat:Float, long:Float) {

        val numSeconds = lat
        val weekSeatSeconds = long

        displaySeatTimeLD.postValue(LPSessionManager.appContext.getString(R.string.total_seat_time_percentage, DateUtils.convertSecondsToSessionLengthString(numSeconds)))
        displaySeatTimePercentageLD.postValue(
            Rounding.roundToWholePercentageReturnString(
                numSeconds / 36000
            ))

        // Minutes are the remainder past whole hours. For 5430 s, 5430 % 3600 = 1830 and 1830 / 60
        // = 30.5, which truncates to 30. The hours part is 5430 / 3600 = 1.5, which truncates to
        // 1, giving "1H 30M".
        val numMinSeconds: Int = (weekSeatSeconds.toInt() % 3600 / 60.0)
            .toInt()

        displayWeekTimeLD.postValue(
            "${(weekSeatSeconds / 3600.0).toInt()}H $numMinSeconds" + "M"
        )
    }


    fun refreshData(causedByFilter: Boolean) {
        getSessions(causedByFilter)
    }

    /**
     * Lists distinct track names from the whole cached set, ignoring current filters. toSet keeps
     * first-seen order, so names appear in cache order.
     */
    fun searchTrackNames() {
        viewModelScope.launch {
            val unfilteredSessions = LPCache.sessions[viewingAccountEmail] ?: listOf()
            val nonHiddenSessions = SessionUtils.getSessionsByHiddenStatus(
                sessions = unfilteredSessions,
                hidden = showingHiddenSessions
            )
            val uniqueTrackNames = nonHiddenSessions.map { it.trackName }.toSet()
            trackNameListUnique = uniqueTrackNames.toList()
            showTrackNameOptions.postValue(Unit)
        }

    }

    /**
     * Offers only the days on which the currently selected track was ridden. The !! throws if
     * trackFilterQuery has never been set.
     */
    fun searchDates() {
        viewModelScope.launch {
            dateMap.clear()
            val unfilteredSessions = LPCache.sessions[viewingAccountEmail]
            val startTimeList = unfilteredSessions?.let { unfilteredSessionsNotNull ->
                val nonHiddenSessions = SessionUtils.getSessionsByHiddenStatus(
                    sessions = unfilteredSessionsNotNull,
                    hidden = showingHiddenSessions
                )
                val nonSpecificTrackNameSessions = nonHiddenSessions.filter { it.trackName == trackFilterQuery.value!! }
                val startTimesToInt = nonSpecificTrackNameSessions.map { it.startTime.toInt() }
                // Descending order puts the newest day first in the insertion-ordered map. When a
                // day has several sessions, later writes win, so each day maps to its earliest
                // start time.
                startTimesToInt.sortedByDescending { it }
            } ?: listOf()

            for (startTime in startTimeList)
                dateMap[DateUtils.convertSecondsSinceEpochToDateStringWithYear(
                    startTime,
                    LPSessionManager.appContext
                )] = startTime

            showDateOptions.postValue(Unit)
        }
    }

    /**
     * A last name alone is ignored, and with no first name nothing is posted, so the previous
     * display name stays.
     */
    fun updateDisplayName(isDemoAccount: Boolean) {
        if (isDemoAccount) {
            val demoName = LPSessionManager.appContext.getString(R.string.demo_rider)
            postDisplayName(demoName)
            return
        }
        val firstName = this@SessionsViewModel.firstName
        when {
            firstName != null && this@SessionsViewModel.lastName != null -> {
                val fullName =
                    LPSessionManager.appContext.getString(
                        R.string.string_double_var_with_space,
                        this@SessionsViewModel.firstName,
                        this@SessionsViewModel.lastName
                    )
                postDisplayName(fullName)
            }
            firstName != null -> {
                postDisplayName(firstName)
            }
        }
    }

    fun postDisplayName(displayName: String) {
        displayNameLD.postValue(displayName)
    }

    /**
     * Throws when the bundle has no viewingAccountEmail, before any other field is touched.
     * Missing filter queries default to "%", and showNoFilterLD fires when both end up "%".
     */
    @Throws(Exception::class)
    fun setFromInstanceState(bundle: Bundle) {
        bundle.let {
            // let returns Unit after the assignment, so the throw runs only when the string itself
            // is null.
            it.getString("viewingAccountEmail")?.let { emailNotNull ->
                this.viewingAccountEmail =  emailNotNull
            } ?: throw Exception()
            this.firstName = it.getString("firstName")
            this.lastName = it.getString("lastName")
            it.getString("trackFilterQuery")?.also { queryNotNull ->
                setTrackFilterQuery(queryNotNull)
            } ?: setTrackFilterQuery("%")
            it.getString("dateFilterQuery")?.also { queryNotNull ->
                setDateFilterQuery(queryNotNull)
            } ?: setDateFilterQuery("%")
            if (trackFilterQuery.value == "%" && dateFilterQuery.value == "%")
                showNoFilterLD.postValue(Unit)
        }
    }

    /**
     * A filter change shows the cache at once and then refetches. Otherwise the API is hit only
     * when the account has no cache entry.
     */
    private fun getSessions(causedByFilter: Boolean) {
        val accountEmail = viewingAccountEmail

        if (causedByFilter) {
            getSessionsFromCache(accountEmail)
            getSessionsFromApi(accountEmail)
            return
        }

        LPCache.sessions[viewingAccountEmail]?.let {
            getSessionsFromCache(accountEmail)
        } ?: getSessionsFromApi(accountEmail)
    }

    /**
     * On success it rereads LPCache for the current viewingAccountEmail through the default
     * argument, rather than using the returned data directly. Any error response is shown as a
     * message.
     */
    private fun getSessionsFromApi(accountEmail: String) {
        viewModelScope.launch {
            val returnedData = athleteManagerRepository.getSessionsDevicesAndAthletes(accountEmail)
            withContext(Dispatchers.Main) {
                returnedData.data?.let {   getSessionsFromCache() }
                returnedData.errorResponse?.let { setMessage(it) }
            }
        }
    }

    /**
     * Both lists are set together from the same cache read, so allSessions and filteredSessions
     * stay consistent. A missing entry shows as empty.
     */
    private fun getSessionsFromCache(accountEmail: String = viewingAccountEmail) {
        Timber.d("NZN_DEBUG sess_nav: SESSION VIEWMODEL $accountEmail")
        val sessionsFromCache = LPCache.sessions[accountEmail] ?: listOf()
        val filteredSessions = computeFilteredSessions(sessionsFromCache)
        setUnfilteredSessions(sessionsFromCache)
        setFilteredSessions(filteredSessions)
    }

    internal fun setFilteredSessions(sessions: List<Session>) {
        filteredSessions.set(sessions)
    }

    internal fun setUnfilteredSessions(sessions: List<Session>) {
        allSessions.set(sessions)
    }

    fun setTrackFilterQuery(trackFilter: String) {
        trackFilterQuery.set(trackFilter)
    }

    fun setDateFilterQuery(startTime: String) {
        dateFilterQuery.set(startTime)
    }

    fun setMessage(message: Response?) {
        this.message.set(message)
    }

    fun onClickHelpArea() {
        helpClickedLD.postValue(Unit)
    }

    fun onClickEditFilter() {
        editFilterClickedLD.postValue(Unit)
    }

    fun onClickLeaderBoard() {
        leaderBoardClickedLD.postValue(Unit)
    }
}
