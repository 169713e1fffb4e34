/*
 * Holds the state of a lap detail screen and loads its data through DetailSessionRepositoryImpl.
 * initSelectedLapAnalysis fetches the primary lap's analysis and passes it to setLapAnalysis,
 * which fills the private lapData array that the index helpers read. getCompareLaps requests
 * comparison lap metadata, downloads each listed analysis in parallel and publishes the bundles;
 * compareLapOpened then picks one of them as the current compare lap. Results and UI requests
 * reach the view through LiveEvent and LiveData fields, while plain var fields keep selection,
 * sizing and drift correction state between calls. selectedLap and sessionMetadata must be
 * assigned before getCompareLaps, and detailSessionDeviceUDID before saveDriftCorrection, or the
 * lateinit access throws.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.session.LPApiKeys
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.models.AirtimeData
import com.zenribex.litpromx.modules.lpmain.models.CompareLapBundle
import com.zenribex.litpromx.modules.lpmain.models.HotLapInfo
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LapDataPoint
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.MapSnapshot
import com.zenribex.litpromx.modules.lpmain.models.MaxGData
import com.zenribex.litpromx.modules.lpmain.models.TrackGates
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.MapSnapshotter
import com.zenribex.litpromx.modules.lpmain.util.Response
import java.util.TimeZone
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonObject
import timber.log.Timber

class LapDetailViewModel(
        internal val detailSessionRepository: DetailSessionRepositoryImpl
) : BaseViewModel() {
    lateinit var selectedLap: Lap
    lateinit var sessionMetadata: String
    lateinit var detailSessionDeviceUDID: String
    lateinit var selectedDeviceUDID: String
    lateinit var viewingAccountEmail: String
    var sessionStartTime: Long = 0
    var optionsNavID = 0

    val lapAnalysisLD = LiveEvent<LapAnalysis>()
    val compareLapsLD = LiveEvent<List<CompareLapBundle>>()
    val mapSnapshotLD = LiveEvent<MapSnapshot>()
    val message: LiveData<Response> = MutableLiveData()

    var selectedCompareLapNum = -1 // -1 means no comparison lap is selected

    var isZoomed = false
    var focusedPrimaryIndex = 0
    var isShowingDriftCorrectionUI = false

    // Segment analysis/comparison properties
    var segmentCompareRiderStartOffset = 0
    var selectedSegmentStartOffset = 0
    var selectedSegmentEndOffset = 0
    var segmentMidpointList = listOf<XYCoord>()
    var selectedSegmentDuration = 0F

    // Position sync properties
    var isSyncByPosition = false
    var positionSyncPointIndex: Int? = null

    // Custom Hot Lap / Segment UI properties
    val customSegmentSelectionPoints = mutableListOf<CustomSegSelectionPoint>()
    /**
     * Both start at -1; setCustomSegmentCircleIndices updates them together and then signals
     * customSegmentIndicesChangedLD.
     */
    var customSegmentSelectionPointStartIndex = -1
    var customSegmentSelectionPointEndIndex = -1
    val customSegmentIndicesChangedLD: LiveData<Unit> = MutableLiveData()

    var isShowingCustomSegmentUI = false
    val customSegmentRequestedLD: LiveData<Unit> = MutableLiveData()
    val driftCorrectionRequestedLD: LiveData<Unit> = MutableLiveData()

    val distanceMeasurementPanelEnabledLD: LiveData<Boolean> = MutableLiveData<Boolean>(false)
    val primaryExtensionPanelEnabledLD: LiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Unlike the two panels above, this starts with no value; toggleCompareExtensionPanel reads
     * that null as false, so the first toggle turns the panel on.
     */
    val compareExtensionPanelEnabledLD: LiveData<Boolean> = MutableLiveData()
    val compareLapOpenedLD = LiveEvent<Int>()

    // KTM hot laps variables
    var trackGates: TrackGates? = null
    var goldLapInfo: HotLapInfo? = null
    var isKTM: Boolean = false

    // other UI sizing stuff
    var primarySpeedPanelHeight = 0
    var primarySpeedPanelWidth = 0
    var compareSpeedPanelHeight = 0
    var compareSpeedPanelWidth = 0
    var compareLapContainerHeight = 0
    var compareLapContainerWidth = 0

    // Segment vs full lap view value
    var selectedSegmentIndex = -1
    /**
     * Its type and key are copied into each CompareLapRequest as segmentType and segmentTypeKey;
     * the defaults here match that request's own defaults.
     */
    var selectedSegmentRangeType = SegmentRangeType()

    // Track and drift correction data
    lateinit var routePoints: List<XYCoord>
    var waitingForDriftTrackImageUpdate = false
    var didRenderTrackWithCorrection = false
    var savedDriftCorrection: LatLonCoord = LatLonCoord(0.0, 0.0)
    /**
     * saveDriftCorrection treats a null value here as a zero offset.
     */
    var driftCorrection: LatLonCoord? = null
    val trackImageReadyLD: LiveEvent<Unit> = LiveEvent()
    /**
     * These offsets are added on top of driftCorrection when saveDriftCorrection builds the
     * coordinates it sends.
     */
    var driftLatCorrection = 0.0
    var driftLongCorrection = 0.0
    var hotLapPanelIsPartiallyVisible = false

    /**
     * Assigned only in setLapAnalysis; primaryLapData, lapDataSize and getLapDataAtIndex throw
     * UninitializedPropertyAccessException until then.
     */
    private lateinit var lapData: Array<LapDataPoint>
    /**
     * One instance lasts for the view model's life; callers change its fields in place, since the
     * reference itself is a val.
     */
    val computedDataBundle = ComputedDataBundle()

    var debugSubscriptionBypassed = false

    var lastPrimaryDataPoint: LapDataPoint? = null
    var lastCompareDataPoint: LapDataPoint? = null

    data class ComputedDataBundle(
            var avgRangeSpeed: Float? = null,
            var avgRangeIntensity: Float? = null,
            var compareAvgRangeSpeed: Float? = null,
            var compareAvgRangeIntensity: Float? = null,
            var comparePoint: LapDataPoint? = null,
            var compareMaxgPoint: MaxGData? = null,
            var compareAirPoint: AirtimeData? = null,
            var syncPointInfoStr: String? = null
    )

    @Parcelize
    data class SegmentRangeType(val type: String = "lap", val key: String = "none") : Parcelable

    /******* Network Methods *******/

    // Loads the lap analysis stored under the given file name; returns null on error
    internal suspend fun getLapAnalysisFromApi(fileName: String): LapAnalysis? {
        // The file name is appended after the bucket segment, so it has to be a path relative to
        // that bucket.
        val url = "${LPApiKeys.filesBaseUrl}litprov3bucket/$fileName"

        val result = detailSessionRepository.getFastestLap(url)
        val analysis: LapAnalysis? = result.data

        // Any of the three failure signals gives null, but only errorResponse is passed to
        // setMessage, so a result with errorState true or no data and no errorResponse fails
        // without a message.
        return if (analysis == null || result.errorResponse != null || result.errorState == true) {
            result.errorResponse?.let { setMessage(it) }
            null
        } else {
            analysis
        }
    }

    var compareLapMetaData: JsonObject? = null
    var compareLapAnalysis: LapAnalysis? = null

    fun compareLapOpened(index: Int, startTime: Long, lapNum: Int) {
        Timber.d("NZN_COMPARE_LAP: compareLapOpened($index)")
        // Cleared first so that the index -1 branch leaves no compare lap number selected.
        selectedCompareLapNum = -1
        // index == -1 --> no compare lap is selected
        if (index == -1) {
            compareLapMetaData = null
            compareLapAnalysis = null
        } else if (lapNum == -1) {
            // a lap number of -1 selects the no-permission hot lap among the compare laps
            val bundle = compareLapsLD.value!!.firstOrNull {
                isLapANoPermissionHotLap(it.lapMetaData)
            }!!
            // The search above takes the first no-permission hot lap and throws
            // NullPointerException if compareLapsLD has no value or holds none; here the lap
            // number is read from that bundle's metadata, not from the lapNum argument.
            compareLapMetaData = bundle.lapMetaData
            compareLapAnalysis = bundle.lapAnalysis
            selectedCompareLapNum = bundle.lapMetaData["lapNum"]!!.jsonPrimitive.int
            return // returns without posting a value
        } else {
            // Matches on both startTime and lapNum and skips no-permission hot laps; every other
            // bundle examined must carry both keys, and an unset compareLapsLD or no match throws
            // NullPointerException.
            val bundle = compareLapsLD.value!!.firstOrNull {
                !isLapANoPermissionHotLap(it.lapMetaData) &&
                it.lapMetaData["startTime"]!!.jsonPrimitive.long == startTime &&
                it.lapMetaData["lapNum"]!!.jsonPrimitive.int == lapNum
            }!!
            compareLapMetaData = bundle.lapMetaData
            compareLapAnalysis = bundle.lapAnalysis
            selectedCompareLapNum = lapNum
            Timber.d("NZN_COMPARE_LAP: compareLapOpened($index) returning without posting value")
        }
        Timber.d("NZN_COMPARE_LAP: compareLapOpenedLD posted index $index, lap ${if (index >= 0) lapNum + 1 else -1}")
        // Reached for index -1 and for ordinary laps; observers receive the index, not the lap
        // number.
        compareLapOpenedLD.postValue(index)
    }

    fun getCompareLaps(otherSessionMetadata: String? = null, goldLapMetadataFile: String? = null) {
        Timber.d("NZN_HOTLAP: getCompareLaps()")
        viewModelScope.launch(Dispatchers.Default) {
            // A failed metadata request ends the coroutine without touching compareLapsLD, so the
            // previous list stays published.
            val jsonObjectList = getCompareLapMetaData(otherSessionMetadata, goldLapMetadataFile) ?: return@launch
            var filteredJsonObjectList = jsonObjectList
            if (isKTM) {
                // Dropping entries that have goldLapInfo also removes every no-permission hot lap,
                // because isLapANoPermissionHotLap needs that key.
                filteredJsonObjectList = jsonObjectList.filter { !it.containsKey("goldLapInfo") }
            }
            // Entries with no litFilePath, or a null one, yield no download and keep their place
            // with no analysis, as no-permission hot laps are shown.
            val litFilePathList = filteredJsonObjectList.map {
                it["litFilePath"]?.jsonPrimitive?.contentOrNull
            }
            val lapAnalysisList = litFilePathList.map {
                // Each download runs in its own child coroutine on Dispatchers.Default; awaitAll
                // returns results in the same order as the metadata list, which the zip below
                // relies on.
                async {
                    it?.let { getLapAnalysisFromApi(it) }
                }
            }.awaitAll()
            // A failed download leaves null where a path existed, so the counts differ and nothing
            // is published; for example, three entries with one missing path expect two analyses,
            // and one failure leaves 1 != 2.
            if (lapAnalysisList.count { it != null } != litFilePathList.count { it != null }) {
                return@launch
            }
            // Publishing happens on the main thread.
            withContext(Dispatchers.Main) {
                setCompareLapsLD(filteredJsonObjectList.zip(lapAnalysisList) { lapMetaData, lapAnalysis ->
                    CompareLapBundle(lapMetaData = lapMetaData, lapAnalysis = lapAnalysis)
                })
            }
        }
    }

    /******* Client-side Data Transforms *******/

    internal fun setLapAnalysis(lapAnalysis: LapAnalysis) {
        // Transient values are filled before lapData is assigned and the event is sent, so
        // observers reading the analysis or primaryLapData see this same prepared lap.
        lapAnalysis.populateTransientValues()
        lapData = lapAnalysis.data
        lapAnalysisLD.set(lapAnalysis)
    }

    fun setCompareLapsLD(compareLaps: List<CompareLapBundle>) {
        // The safe call skips bundles that have no analysis, such as no-permission hot laps.
        for (bundle in compareLaps) bundle.lapAnalysis?.populateTransientValues()
        compareLapsLD.set(compareLaps)
    }

    val compareLapData: Array<LapDataPoint>?
        get() = compareLapAnalysis?.data

    fun getCompareLapDataAtIndex(index: Int): LapDataPoint? {
        val data = compareLapAnalysis?.data ?: return null
        // An index past the end gives null, but a negative index still throws
        // ArrayIndexOutOfBoundsException.
        if (index > data.lastIndex) return null
        return data[index]
    }

    val compareLapDataSize: Int
        get() = compareLapAnalysis?.data?.size ?: 0

    val primaryLapData: Array<LapDataPoint>
        get() = lapData

    fun getLapDataAtIndex(index: Int): LapDataPoint {
        // Indices past the end clamp to the last point, e.g. size 100 and index 150 read point 99;
        // a negative index, or an empty array where lapDataSize - 1 is -1, throws.
        return lapData[min(lapDataSize - 1, index)]
    }

    val isSegmentView: Boolean
        get() = selectedSegmentIndex >= 0

    val lapDataSize: Int
        get() = lapData.size

    fun getRoutePointAtIndex(index: Int): XYCoord {
        require(index >= 0) { "Index must be non-negative." }
        if (routePoints.isEmpty()) throw NoSuchElementException("No route points available.")
        // Clamped like getLapDataAtIndex, so an index past the end returns the last route point.
        return routePoints[min(index, routePoints.lastIndex)]
    }

    fun isLapANoPermissionHotLap(lapMetaData: JsonObject?): Boolean {
        if (lapMetaData == null) return false
        // Metadata without goldLapInfo, or with no status, counts as a permitted lap; a
        // goldLapInfo that is not a JSON object makes jsonObject throw.
        val hotLap = lapMetaData["goldLapInfo"]?.jsonObject ?: return false
        return hotLap["status"]?.jsonPrimitive?.content == "no permissions"
    }

    fun initSelectedLapAnalysis(litFilePath: String) {
        viewModelScope.launch {
            // On failure nothing is set, so lapData stays unassigned and lapAnalysisLD gets no
            // event.
            getLapAnalysisFromApi(litFilePath)?.let { setLapAnalysis(it) }
        }
    }

    fun setCustomSegmentCircleIndices(startIndex: Int, endIndex: Int) {
        customSegmentSelectionPointStartIndex = startIndex
        customSegmentSelectionPointEndIndex = endIndex
        customSegmentIndicesChangedLD.postValue(Unit)
    }

    fun toggleCompareExtensionPanel() {
        compareExtensionPanelEnabledLD.postValue(!(compareExtensionPanelEnabledLD.value ?: false))
    }

    fun toggleDistanceMeasurementPanel() {
        distanceMeasurementPanelEnabledLD.postValue(!(distanceMeasurementPanelEnabledLD.value ?: false))
    }

    fun togglePrimaryExtensionPanel() {
        primaryExtensionPanelEnabledLD.postValue(!(primaryExtensionPanelEnabledLD.value ?: false))
    }

    fun requestCustomSegment() {
        customSegmentRequestedLD.postValue(Unit)
    }

    fun requestDriftCorrection() {
        driftCorrectionRequestedLD.postValue(Unit)
    }

    /**
     * Request body for the comparison lap query; tz is read from the device's default time zone
     * each time a request is built.
     */
    data class CompareLapRequest(
        val tz: String = TimeZone.getDefault().id,
        val dateRange: String,
        val segmentType: String = "lap",
        val segmentTypeKey: String = "none",
        val maxPossibleLaps: Int = 6,
        val lapNumToOmit: Int,
        val limitTo: String = "everyone",
        val metadataFile: String,
        val baseLapDeviceUDID: String,
        val baseLapTime: Float,
        val goldLapType: String = "hotlap",
        val goldLapSelected: String? = null
    )

    /**
     * Set by getCompareLapMetaData before the repository call, so it holds the latest request even
     * when that call fails.
     */
    var lastCompareLapRequest: CompareLapRequest? = null

    private suspend fun getCompareLapMetaData(
        deviceUDID: String? = null,
        goldLapSelected: String? = null
    ): List<JsonObject>? {
        // Falls back to "alltime" when no range has been persisted.
        val dateRange = LPKeyValueData.getPersistedString(
            LPSessionManager.appContext, LPKeys.GOLD_LAP_DATE_RANGE_KEY
        ) ?: "alltime"
        // deviceUDID receives getCompareLaps' otherSessionMetadata; when it is null or equals
        // sessionMetadata, the selected lap's own number is sent as lapNumToOmit, otherwise the
        // other session's metadata file is sent with lapNumToOmit -1.
        val request = if (deviceUDID == null || deviceUDID == sessionMetadata) {
            CompareLapRequest(
                dateRange = dateRange,
                segmentType = selectedSegmentRangeType.type,
                segmentTypeKey = selectedSegmentRangeType.key,
                lapNumToOmit = selectedLap.lapNum,
                metadataFile = sessionMetadata,
                baseLapDeviceUDID = LPSessionManager.selectedDeviceUDID,
                baseLapTime = selectedLap.duration,
                goldLapSelected = goldLapSelected
            )
        } else {
            CompareLapRequest(
                dateRange = dateRange,
                segmentType = selectedSegmentRangeType.type,
                segmentTypeKey = selectedSegmentRangeType.key,
                lapNumToOmit = -1,
                metadataFile = deviceUDID,
                baseLapDeviceUDID = LPSessionManager.selectedDeviceUDID,
                baseLapTime = selectedLap.duration,
                goldLapSelected = goldLapSelected
            )
        }
        lastCompareLapRequest = request

        val result = detailSessionRepository.getComparisonLaps(request)

        // Only errorResponse decides failure here; otherwise result.data is returned as it is.
        return if (result.errorResponse == null) {
            result.data
        } else {
            null
        }
    }

    fun setMapSnapshot(mapSnapshot: MapSnapshot) {
        mapSnapshotLD.set(mapSnapshot)
    }

    fun setMessage(response: Response?) {
        message.postValue(response)
    }

    fun saveDriftCorrection(completionHandler: (success: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            // A null driftCorrection counts as zero, so a driftCorrection lat of 0.0010 plus a
            // driftLatCorrection of 0.0002 sends lat 0.0012.
            val correctedLat = (driftCorrection?.lat ?: 0.0) + driftLatCorrection
            val correctedLon = driftLongCorrection + (driftCorrection?.lon ?: 0.0)
            val result = detailSessionRepository.getSessionDriftCorrection(
                    startTime = sessionStartTime,
                    deviceUDID = detailSessionDeviceUDID,
                    lon = correctedLon,
                    lat = correctedLat,
            )
            // Success means only that no errorResponse came back; completionHandler runs on the
            // main thread in both cases.
            val success = result.errorResponse == null

            withContext(Dispatchers.Main) {
                completionHandler(success)
            }
        }
    }

    /** Converts a latitude offset in pixels to a latitude offset on the current map snapshot. */
    fun toOffsetLatFromPixels(latPx: Double): Double {
        // mapSnapshotLD must already hold a value from setMapSnapshot, or the !! throws
        // NullPointerException.
        return MapSnapshotter.toOffsetLatFromPixels(latPx, mapSnapshotLD.value!!)
    }

    /** Same as toOffsetLatFromPixels, but applied to longitude. */
    fun toOffsetLongFromPixels(lonPx: Double): Double {
        // Needs the same map snapshot precondition as toOffsetLatFromPixels.
        return MapSnapshotter.toOffsetLongFromPixels(lonPx, mapSnapshotLD.value!!)
    }
}
