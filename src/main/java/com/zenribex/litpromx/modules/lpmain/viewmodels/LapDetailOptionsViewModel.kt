/*
 * Keeps the option state for a lap detail screen and loads the comparison data behind its athlete
 * and session pickers. Display choices (two data view slots, heatmap, secondary metric, ghost lap
 * sync and playback speed) are read from persisted key-value entries when the view model is built.
 * The speed index sets the frame delay. loadCompareSessionsForCurrentTrack fetches the sessions
 * for the track filter once and caches them. It then builds a deduplicated list of athletes found
 * in LPCache, preselects the session and athlete that match the base lap's metadata, and posts
 * athletePickerDataReadyEvent. Other one-shot events report that the athlete cache has loaded or
 * that the screen should close for drift correction.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.models.Athlete
import com.zenribex.litpromx.modules.lpmain.models.DraggableDataMode
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.roundToLong

class LapDetailOptionsViewModel(
        private val detailSessionRepository: DetailSessionRepositoryImpl,
        private val athleteManagerRepository: AthleteManagerRepositoryImpl
) : BaseViewModel() {

    // State held between states
    var dataViewMode1 = DraggableDataMode.entries.find { it.name == (LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.DATA_VIEW_MODE_1) ?: DraggableDataMode.None.name) }!!
    /**
     * Each slot uses its default name when nothing is stored: None for the first slot and
     * HeartRate for this one. A stored name must match a DraggableDataMode entry, because the !!
     * lookup throws during construction otherwise.
     */
    var dataViewMode2 = DraggableDataMode.entries.find { it.name == (LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.DATA_VIEW_MODE_2) ?: DraggableDataMode.HeartRate.name) }!!
    var dataViewMode1Prev = DraggableDataMode.None
    var dataViewMode2Prev = DraggableDataMode.None
    var mostRecentlySetDataView = 1
    /**
     * Heatmap and secondary metric fall back to Speed and None even when a stored name matches no
     * entry, unlike the data view slots.
     */
    var heatmapOption = HeatmapOption.values().find { it.name == (LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.LAP_HEATMAP) ?: HeatmapOption.Speed.name) } ?: HeatmapOption.Speed
    var secondaryMetricOption = SecondaryMetricsOption.values().find { it.name == (LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.LAP_SECONDARY_METRIC) ?: SecondaryMetricsOption.None.name) } ?: SecondaryMetricsOption.None
    /**
     * Defaults to Time when nothing is stored. Like the data view slots, a stored name that
     * matches no entry makes the !! throw.
     */
    var ghostLapSyncFuncOption = GhostLapSyncOption.values().find { it.name == (LPKeyValueData.getPersistedString(LPSessionManager.appContext, LPKeys.LAP_GHOST_LAP_SYNC) ?: GhostLapSyncOption.Time.name) }!!
    var heatmapOptionPrev = heatmapOption
    var secondaryMetricOptionPrev = secondaryMetricOption
    var ghostLapSyncFuncOptionPrev = ghostLapSyncFuncOption
    /**
     * This is an index into speedMultipliers, not a factor. 0 selects 1x, and frameDelay needs a
     * value from 0 to 4.
     */
    var speedMultiplierOption = LPKeyValueData.getPersistedInt(LPSessionManager.appContext, LPKeys.LAP_SPEED_MULTIPLIER) ?: 0
    var speedMultiplierOptionPrev = 0

    var hasIMUDataForAirtime = false
    var isDismissingForDriftCorrection = false
    var toolbarTitle: String? = null
    var toolbarSubtitle: String? = null

    companion object {
        private const val TIMER_INTERVAL_MS = 50f // Base frame delay in milliseconds
    }

    var compareAthleteSelected: Athlete? = null
    var compareLapSessionSelected: Session? = null
    private var loadCompareSessionsJob: Job? = null
    var compareSessionsAtCurrentTrack: List<Session>? = null
    var selectableAthletes: List<Athlete> = ArrayList()
    private var mapSessionsByAthlete: MutableMap<String, List<Session>> = mutableMapOf()

    // Destination memory
    var isKTM = false
    /**
     * sessionMetadata and trackNameFilter must be assigned before
     * loadCompareSessionsForCurrentTrack reaches its fetch path, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionMetadata: String
    var lastSessionMetadataRequested: String = ""
    lateinit var trackNameFilter: String
    lateinit var viewingAccountEmail: String

    // UI elements
    var dashboardDataModeLeft = DraggableDataMode.None
    var dashboardDataModeRight = DraggableDataMode.None
    var currentOptionsPage: Int = 0

    // Constants
    val speedMultipliers = listOf(1f, 0.5f, 0.25f, 0.125f, 2f)

    // Event triggered when the athlete picker data is ready
    val athletePickerDataReadyEvent = LiveEvent<Unit>()
    /**
     * LiveEvent delivers each posted value to observers once instead of replaying it to later
     * observers.
     */
    val athleteCacheReadyEvent = LiveEvent<Unit>()

    // Event triggered to let lap detail fragment know to dismiss itself for drift correction
    val dismissForDriftCorrectionEvent = LiveEvent<Unit>()

    // Event triggered when the lap detail options are dismissed
    val onLapDetailOptionsDismissed = LiveEvent<Unit>()


    /**
     * The base delay is scaled by the selected multiplier and rounded. Index 1 gives 50 × 0.5 = 25
     * ms, index 3 gives 6.25, which rounds to 6 ms, and index 4 gives 100 ms.
     */
    val frameDelay: Long
        get() = (TIMER_INTERVAL_MS * speedMultipliers[speedMultiplierOption]).roundToLong()

    /**
     * Turns the cached sessions into the athlete picker's list, one entry per distinct emailHash.
     */
    private fun buildSelectableAthleteArray() {
        val athletesArray = ArrayList<Athlete>()
        val sessionList = compareSessionsAtCurrentTrack

        // With no sessions, selectableAthletes keeps whatever it held before.
        if (sessionList == null || sessionList.isEmpty()) return

        // Get the unique email hashes from the session list
        val uniqueEmailHashes = ArrayList<String>()
        // Keeps the first-seen order. Hashes a, b, a become a, b.
        for (s in sessionList) {
            if (!uniqueEmailHashes.contains(s.emailHash)) uniqueEmailHashes.add(s.emailHash)
        }

        // For each unique email hash, find the athlete in LPCache.athletes and add it to athletesArray
        for (emailHash in uniqueEmailHashes) {
            // Hashes with no athlete in LPCache are dropped. If b is missing, the list is just the
            // athlete for a.
            val athlete = LPCache.athletes.find { emailHash == it.uhash() }
            athlete?.let { athletesArray.add(it) }
        }

        selectableAthletes = athletesArray
    }

    /**
     * Preselects the session whose metadataFile equals the base lap's metadata. The athlete lookup
     * reads selectableAthletes, so buildSelectableAthleteArray must run first.
     */
    private fun findSelectedAthleteAndSessionForBaseLap(compareSessionMetadata: String) {
        val sessionList = compareSessionsAtCurrentTrack

        if (sessionList == null || sessionList.isEmpty()) return

        run {
            sessionList.forEach {
                if (it.metadataFile == compareSessionMetadata) {
                    compareLapSessionSelected = it
                    findSelectedAthleteForSession(it)
                    // Leaves run at the first match, so a later session with the same metadataFile
                    // is never chosen. With no match, both selections stay unchanged.
                    return@run
                }
            }
        }
    }

    private fun findSelectedAthleteForSession(lapSession: Session) {
        // If the session's emailHash matches no selectable athlete, the previous selection is
        // kept.
        selectableAthletes.find { lapSession.emailHash == it.uhash() }?.let { compareAthleteSelected = it }
    }

    /**
     * Both branches post the same event and differ only in the log line, so the picker is notified
     * whether or not an athlete was preselected.
     */
    private fun notifyAthletePickerReady() {
        // Notify the picker that we have data to populate
        if (compareAthleteSelected != null) {
            Timber.d("NZN_DEBUG: athletePickerDataReadyEvent.postValue(Unit) (compareAthleteSelected != null)")
            athletePickerDataReadyEvent.postValue(Unit)
        } else {
            Timber.d("NZN_DEBUG: Athlete is null")
            athletePickerDataReadyEvent.postValue(Unit)
        }
    }

    fun dismissForDriftCorrection() {
        // The flag is set before posting, so an observer reacting to the event already sees it as
        // true.
        isDismissingForDriftCorrection = true
        dismissForDriftCorrectionEvent.postValue(Unit)
    }

    fun ensureAthleteCacheIsAvailable(email: String) {
        // A non-empty cache skips the request entirely.
        if (LPCache.athletes.isNotEmpty()) return

        viewModelScope.launch {

            val result = athleteManagerRepository.getSessionsDevicesAndAthletes(email)

            withContext(Dispatchers.Main) {
                // Signal that the athlete cache has been loaded
                if (result.data != null) {
                    athleteCacheReadyEvent.postValue(Unit)
                }
            }
        }
    }

    fun isShowingComputedMetric(): Boolean {
        // True when either slot shows Intensity or AvgSpeed.
        return dataViewMode1 == DraggableDataMode.Intensity ||
                dataViewMode2 == DraggableDataMode.Intensity ||
                dataViewMode1 == DraggableDataMode.AvgSpeed ||
                dataViewMode2 == DraggableDataMode.AvgSpeed
    }

    fun loadCompareSessionsForCurrentTrack() {
        // Cancel lingering loadCompareSessionsJob
        loadCompareSessionsJob?.cancel()

        // The lingering job is cancelled first, so only the latest call can fill the cache and
        // post the ready event.
        loadCompareSessionsJob = viewModelScope.launch {
            // The cached path rebuilds the athlete list but does not rerun the base lap match, so
            // the current selection is kept.
            if (compareSessionsAtCurrentTrack != null) {
                // We already have the compare sessions
                Timber.d("NZN_DEBUB: loadCompareSessionsForCurrentTrack compareSessionsAtCurrentTrack != null")
                buildSelectableAthleteArray()
                notifyAthletePickerReady()
                return@launch
            }
            Timber.d("NZN_DEBUG: LPSESSIONMANAGER GETAUTH EMAIL ${LPSessionManager.authEmail}")
            // Otherwise try to load them from the repository
            val sessionListResult = detailSessionRepository.loadCompareSessionsForCurrentTrack(trackName = trackNameFilter)
            // A null data or an error response leaves the cache null, so the next call fetches
            // again.
            sessionListResult.data?.let { sessionList ->
                if (sessionListResult.errorResponse == null) {
                    compareSessionsAtCurrentTrack = sessionList
                    buildSelectableAthleteArray()
                    findSelectedAthleteAndSessionForBaseLap(sessionMetadata)
                } else {
                    Timber.e("NZN_ERROR: loadCompareSessionsForCurrentTrack $sessionList")
                }
            }
            // This runs after success, error and missing data alike, so the picker is always
            // notified once the fetch returns.
            notifyAthletePickerReady()
        }
    }

    /**
     * Requires compareSessionsAtCurrentTrack to be loaded, because the !! throws while it is null.
     * The result keeps the cached session order.
     */
    fun sessionsForAthlete(athlete: Athlete): List<Session> {
        val emailHash = athlete.uhash()
        val availableSessions = compareSessionsAtCurrentTrack!!

        // Create list of sessions for athlete
        val filteredSessions = ArrayList<Session>()
        for (s in availableSessions) {
            if (s.emailHash == emailHash) filteredSessions.add(s)
        }

        // Store list of sessions by athlete in map
        if (filteredSessions.isNotEmpty()) {
            // Stores the athlete's sessions under their hash. An athlete with no sessions gets an
            // empty list, and a repeat call replaces the earlier entry.
            mapSessionsByAthlete[emailHash] = filteredSessions
        } else {
            mapSessionsByAthlete[emailHash] = listOf()
        }

        return filteredSessions
    }

    fun resetToPrepareForNewLapDetail() {
        // Only the athlete is cleared. The selected session and the cached sessions stay as they
        // were.
        compareAthleteSelected = null
    }
}
