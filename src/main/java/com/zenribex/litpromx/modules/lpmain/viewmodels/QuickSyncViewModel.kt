/*
 * Runs the app side of a readings sync and the track selection that follows it. uploadBKReadings
 * uploads the readings file, builds a sync table row from offlineSess and starts stage one
 * processing. loadSyncTableRow later refreshes that row, and loadGpxDicts fetches its first
 * generated GPX file; showGpxDicts turns that file into map polylines, averaged lap info and an
 * auto-selected track configuration. saveTrackConfig then posts a stage two row for that track and
 * marks the sync row as stage two started. These steps share the view model's mutable fields, so
 * offlineSess must be set before uploading, syncTableRow before loading, and gpxDict before
 * saving.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import android.net.Uri
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.float
import kotlinx.serialization.json.double
import kotlinx.serialization.json.booleanOrNull
import kotlinx.coroutines.CoroutineScope
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.autolap.LPTrackConfigs
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.Dash
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.autolap.LPPersistSessions
import com.zenribex.litpromx.modules.lpmain.models.BKReading
import com.zenribex.litpromx.modules.lpmain.models.GPXDict
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.MapOptions
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.component.inject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Keeps the state of one sync across screens and callbacks: the uploaded session, its sync table
 * row, the loaded GPX Dict and the map shapes derived from it. Repository calls run in
 * viewModelScope, and results go back through the handlers each method receives.
 */
@Suppress("MaxLineLength")
class QuickSyncViewModel(
    private val syncRepository: SyncRepositoryImpl
) : BaseViewModel() {
    /**
     * Resolved by Koin on first access. It is used to encode readings, the sync table row and the
     * chosen track configuration.
     */
    val json: Json by inject()

    /**
     * Holds the hintInt of the latest QuickSyncDebugHint set through setTmpDebugHintInt;
     * mapQsDebugHintToString turns it back into a name for display.
     */
    var tmpDebugHintInt: LiveData<Int> = MutableLiveData()

    /**
     * The running auto-refresh coroutine, if any; startBKAutoRefreshTimer replaces it and
     * invalidateAutoRefresh clears it.
     */
    private var autoRefreshJob: Job? = null

    /**
     * Filled from the loaded GPX Dict's fixGPSWarning flag by showGpxDicts.
     */
    val fixGPSWarning: LiveData<Boolean> = MutableLiveData()
    internal fun setFixGPSWarning(b: Boolean?) {
        fixGPSWarning.set(b)
    }

    internal fun isTrackConfigCapable(): Boolean = true

    /**
     * Extracted the [TrackConfiguration.trackName] = [gpxDictTCName] to its corresponding [TrackConfiguration] in
     * the [validTracks] list
     */
    fun findTrackConfigFrom(validTracks: List<TrackConfiguration>, gpxDictTCName: String?): TrackConfiguration? =
        if (gpxDictTCName.isNullOrBlank()) {
            // A null, empty or whitespace-only name matches nothing, so showGpxDicts can pass ""
            // for an unset track configuration and get null.
            null
        } else {
            // When two tracks share a name, the first in list order wins; the match is exact and
            // case-sensitive.
            validTracks.find { track -> track.trackName == gpxDictTCName }
        }

    /**
     * Set by showGpxDicts from a successful GPX load and read by saveTrackConfig; a later load
     * replaces it entirely.
     */
    var gpxDict: GPXDict? = null
    /**
     * Created by uploadBKReadings and refreshed in place by loadSyncTableRow; loadGpxDicts and
     * saveTrackConfig read its deviceUDID and timestamp to form the syncID "udid_timestamp".
     */
    var syncTableRow: LPSyncTableRow? = null
    /**
     * showGpxDicts replaces this only when the loaded list is non-empty, so an empty list keeps
     * the previous value.
     */
    var bpms1Hz: List<UInt>? = null
    var bpms: MutableList<UInt>? = null
    /**
     * These three flags are copied from the GPX Dict before the averaged laps are processed,
     * because each lap's info map reads them with !!.
     */
    var isLowHzType: Boolean? = null
    var canCreateCircuitTrackConfigs: Boolean? = null
    var canCreateP2PTrackConfigs: Boolean? = null
    /**
     * Index into gpxDict.validTracks of the auto-selected track; showGpxDicts resets it to 0 when
     * it picks the first valid track.
     */
    var selectedValidTrackIdx: Int = 0
    /**
     * Reset to false when a load ends: a missing row, a failed row fetch, a failed GPX load or a
     * finished GPX load.
     */
    var alreadyLoadingSyncTableRow = false
    /**
     * Keyed by averaged lap name. Each value holds every field of that lap except its coordinates,
     * plus three capability flags; saveTrackConfig adds confirmationForLeaderboard to the entry
     * for the chosen track.
     */
    var avgdLapInfoByTrack: MutableMap<String, MutableMap<String, JsonElement>> = mutableMapOf()
    /**
     * One dashed polyline and its own bounds per simplified fast lap route, keyed by route name.
     */
    var fastLapSimplifiedRoutes = mutableMapOf<String, MapOptions>()

    /**
     * Averaged lap polylines keyed by lap name; each entry carries the bounds of the whole track,
     * not of the lap alone.
     */
    var avgLapRoutes: MutableMap<String, AvgLapRoute> = mutableMapOf()
    /**
     * Maps a GPX file URL to the track name chosen for it. The special values "Gatedrops" and
     * "PointToPoint" make showGpxDicts build an extra configuration.
     */
    var selectedTracksForGpxFile: MutableMap<String, String>? = null
    var autoRefLine: Polyline? = null
    var avgAutoRefLine: Polyline? = null
    var avgAutoRefLineBG: Polyline? = null
    var polyline: Polyline? = null
    var markers: MutableList<Marker> = mutableListOf()

    /**
     * Must be set before createSyncTableRow, getBKReadingsUploadFileName, uploadBKReadings or
     * uploadSessionReadingsExtIfExists run, since each of them reads it with !!.
     */
    var offlineSess: BKOfflineSession? = null

    fun createSyncTableRow(uploadFileName: String): LPSyncTableRow {
        // syncDefinition is this single-entry list serialised by Gson into a JSON array with one
        // object, such as [{"fileName":"ABC_1000.bkreadings",...}].
        val entriesData = listOf(
            mapOf(
                "fileName" to uploadFileName,
                "startTimestamp" to offlineSess!!.startTimestamp,
                "endTimestamp" to offlineSess!!.endTimestamp,
                "syncStats" to offlineSess!!.syncStats
            )
        )
        // Seconds since the epoch; the started and finished sync times both get this same value.
        val now = System.currentTimeMillis() / 1000L
        // timestamp is the session start in seconds, so deviceUDID plus timestamp match the name
        // built by getBKReadingsUploadFileName and later form the syncID.
        return LPSyncTableRow(
            deviceUDID = offlineSess!!.deviceUDID,
            timestamp = offlineSess!!.startTimestamp.toLong(),
            syncStartedTimestamp = now,
            syncFinishedTimestamp = now,
            email = LPSessionManager.authEmail,
            lpBuckets = uploadFileName,
            syncDefinition = Gson().toJson(entriesData),
            stageOneStatus = "sync finishing",
            generatedGPXFiles = "[]",
            commandInfo = "{}",
            completionEndpointARN = LPSessionManager.getPushTokenEndpointArn() ?: "none",
            versionInfo = LPConstants.versionInfoString,
            appOrigin = LPConstants.appOriginString,
            syncType = "BKReadings"
        )
    }

    fun invalidateAutoRefresh() {
        // Cancelling a null job does nothing, so this may be called at any time, even when no
        // timer was started.
        Timber.d("NZN_QS: Invalidating BK auto-refresh")
        autoRefreshJob?.cancel()
        autoRefreshJob = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the refresh coroutine together with the view model.
        invalidateAutoRefresh()
    }

    fun loadSyncTableRow(
        completionHandler: (() -> Unit),
        loadGpxDictsHandler: (() -> Unit)
    ) {
        Timber.d("NZN_QS: loadSyncTableRow()")
        // A missing row or device UDID leaves nothing to query; the method only sets the debug
        // hint, and neither handler is called.
        if (syncTableRow == null || syncTableRow?.deviceUDID == null) {
            Timber.d("NZN_DEBUG: preventing loadSyncTableRow because null syncTableRow")
            alreadyLoadingSyncTableRow = false
            setTmpDebugHintInt(QuickSyncDebugHint.NULL_SYNC_TABLE_ROW)
        } else {
            setTmpDebugHintInt(QuickSyncDebugHint.LOADING_SYNC_TABLE_ROW)
            viewModelScope.launch {
                // The row is looked up by device UDID and by its start timestamp converted to Int
                // seconds.
                val result = syncRepository.loadSyncTableRow(syncTableRow!!.deviceUDID, syncTableRow!!.timestamp.toInt())

                // On failure, neither handler is called; only the flag and debug hint report it.
                if (result.errorResponse != null || result.data == null) {
                    alreadyLoadingSyncTableRow = false
                    Timber.d("NZN_QS: Error loading loadSyncTableRow()")
                    setTmpDebugHintInt(QuickSyncDebugHint.FAILED_LOADING_SYNC_TABLE_ROW)
                } else {
                    // The fetched values are copied into the existing row object instead of
                    // replacing it, so anything that holds this row sees the update; appOrigin and
                    // syncType are not copied.
                    syncTableRow!!.generatedGPXFiles = result.data!!.generatedGPXFiles
                    syncTableRow!!.completionEndpointARN = result.data!!.completionEndpointARN
                    syncTableRow!!.commandInfo = result.data!!.commandInfo
                    syncTableRow!!.email = result.data!!.email
                    syncTableRow!!.lpBuckets = result.data!!.lpBuckets
                    syncTableRow!!.stageOneStatus = result.data!!.stageOneStatus
                    syncTableRow!!.syncDefinition = result.data!!.syncDefinition
                    syncTableRow!!.syncFinishedTimestamp = result.data!!.syncFinishedTimestamp
                    syncTableRow!!.syncStartedTimestamp = result.data!!.syncStartedTimestamp
                    syncTableRow!!.versionInfo = result.data!!.versionInfo
                    syncTableRow!!.timestamp = result.data!!.timestamp
                    syncTableRow!!.deviceUDID = result.data!!.deviceUDID
                    Timber.d("NZN_QS: Success loading sync table row: deviceUDID: ${result.data!!.deviceUDID}")
                    setTmpDebugHintInt(QuickSyncDebugHint.SUCCESS_LOAD_SYNC_TABLE_ROW)
                    // Both handlers go to LoadSyncTableRowAction on the main thread, after the row
                    // has been refreshed.
                    withContext(Dispatchers.Main) {
                        LoadSyncTableRowAction(
                            viewModel = this@QuickSyncViewModel,
                            loadGpxDictsHandler = loadGpxDictsHandler,
                            completionHandler = completionHandler
                        ).invoke()
                    }
                }
            }
        }
    }

    fun loadGpxDicts(
        forBKModal: Int? = null,
        failureHandler: (() -> Unit),
        completeionHandler: ((validTrack: TrackConfiguration?) -> Unit)
    ) {
        Timber.d("NZN_QS: loadGpxDicts()")
        // Parsed with the default Json instance. Invalid JSON, a missing row, a null field or an
        // empty array all end the method silently, without calling either handler.
        val jsonObject = try {
            syncTableRow?.generatedGPXFiles?.let { Json.decodeFromString<JsonArray>(it) }
        } catch (e: Exception) {
            return
        }
        if (jsonObject == null || jsonObject.isEmpty()) {
            return
        }

        // Only the first generated file is loaded. It must be a JSON primitive, and its content is
        // the URL; for ["a.gpx","b.gpx"] it is "a.gpx".
        val fileURL = jsonObject[0].jsonPrimitive.content
        val syncID = "${syncTableRow?.deviceUDID}_${syncTableRow?.timestamp}"
        // Writes a debug URL for the same request to the log; it is not called.
        Timber.d(
            "NZN_QS: DEBUG using " + Uri.encode(
                "https://api.example/heat/superMapEnatorForNearbyTrackSelection.php?" +
                    "username=${LPSessionManager.authEmail}&fileName=${fileURL}" +
                    "&syncID=${syncTableRow?.deviceUDID}_${syncTableRow?.timestamp}&appOrigin=UnitTester" +
                    "&deviceUDID=${syncTableRow?.deviceUDID}&getValidTrackConfigs=1&DEBUG=1&forBikeKit=1",
                Charsets.UTF_8.name()
            )
        )

        viewModelScope.launch {
            // forBKModal is passed through unchanged. The response and the first-file URL then go
            // to showGpxDicts, which calls one of the two handlers.
            val result = syncRepository.getGPXFileAsJSON(fileURL, syncID, syncTableRow!!.deviceUDID, forBKModal)
            withContext(Dispatchers.Main) {
                showGpxDicts(
                    response = result,
                    uploadFileName = fileURL,
                    viewModel = this@QuickSyncViewModel,
                    completionHandler = completeionHandler,
                    failureHandler = failureHandler
                )
            }
        }
    }

    /** The name of the debug hint whose number is [hintInt], for the debug label; the number itself when none has it. */
    fun mapQsDebugHintToString(hintInt: Int?): String =
        QuickSyncDebugHint.entries.firstOrNull { it.hintInt == hintInt }?.name ?: hintInt.toString()

    fun setTmpDebugHintInt(hint: QuickSyncDebugHint?) {
        // A null hint is stored as NONE's number, so the label always gets a valid hint value.
        this.tmpDebugHintInt.postValue((hint ?: QuickSyncDebugHint.NONE).hintInt)
    }

    /**
     * Posts a stage two row for the selected track configuration, then marks the sync table row as stage two started
     */
    fun saveTrackConfig(
        confirmationForLeaderboard: String,
        postStage2RowFailureHandler: (() -> Unit),
        updateStage2RowCompletionHandler: ((wasOfflineSave: Boolean, tableRow: LPSyncTableRow) -> Unit)
    ) {
        // MARK: Create processing row
        val gpxDict = gpxDict!!
        // gpxDict must be loaded and have a track configuration name, or the !! throws; a name not
        // found among validTracks ends the call with only the failure handler.
        val validTracks = gpxDict.validTracks
        val tc = gpxDict.trackConfiguration!!
        val validTrack = findTrackConfigFrom(validTracks, tc)
        if (validTrack == null) {
            postStage2RowFailureHandler()
            return
        }

        // startDate is in seconds; it is turned into milliseconds and formatted in the device's
        // default time zone, so a 1:05 PM start shows its time as 1:05PM.
        val startDate = Date(gpxDict.startDate.toLong() * 1000L)
        val sdf = SimpleDateFormat("MMM dd, yyyy h:mma", Locale.US)
        val startDateString = sdf.format(startDate)

        val trackConfig = tc
        // avgdLapInfoByTrack is keyed by the same name as the track configuration. The map is
        // changed in place, so the confirmation stays in it for later saves; with no averaged lap
        // for this track, avgdLapInfo stays null.
        val avgdLapInfo = avgdLapInfoByTrack[trackConfig]
        avgdLapInfo?.set("confirmationForLeaderboard", JsonPrimitive(confirmationForLeaderboard))
        validTrack.avgdLapInfo = avgdLapInfo
        // The track configuration is sent as a JSON string nested inside the row's JSON, not as a
        // nested object.
        val validTrackString = json.encodeToString(validTrack)

        val syncTableRow = syncTableRow!!
        // The stage two row reuses the sync's "udid_timestamp" syncID and names the session
        // "<track> <start date>". It starts with a finished time of 0 and an empty command log.
        val jsonData = JSONObject()
            .put("deviceNickname", LPAccessory.getDeviceTypeString(syncTableRow.deviceUDID))
            .put("syncID", "${syncTableRow.deviceUDID}_${syncTableRow.timestamp}")
            .put("gpxFile", gpxDict.fileURL)
            .put("sessionName", "${gpxDict.trackConfiguration} $startDateString")
            .put("trackConfiguration", validTrackString)
            .put("email", syncTableRow.email)
            .put("processingStartedTimestamp", System.currentTimeMillis() / 1000L)
            .put("processingFinishedTimestamp", 0L)
            .put("commandLog", "[]")
            .put("orig", "SYNC:${syncTableRow.timestamp}")
            .put("appOrigin", LPConstants.appOriginString)
            .put("completionEndpointARN", LPSessionManager.getPushTokenEndpointArn() ?: "none")
            .put("versionInfo", LPConstants.versionInfoString)
        val stageTwoRowString = jsonData.toString()
        // Sent with a text/plain media type, as are the other JSON bodies in this class.
        val requestBody = stageTwoRowString.toRequestBody("text/plain".toMediaTypeOrNull())

        viewModelScope.launch {
            val createResult = syncRepository.postCreateStageTwoRow(requestBody)
            if (createResult.errorResponse != null) {
                Timber.d("NZN_QS: trying to post stagetwo row:\n $jsonData")
                Timber.d("NZN_QS: stageTwoRow insert into Table error: ${createResult.errorResponse!!.message} && File url: ${this@QuickSyncViewModel.gpxDict!!.fileURL}")
                withContext(Dispatchers.Main) {
                    // This handler does not end the coroutine, so the sync table row update and
                    // StageTwoRowUpdateAction still follow it.
                    postStage2RowFailureHandler()
                }
            } else {
                Timber.d("stageTwoRow insert into Table success for ${this@QuickSyncViewModel.gpxDict!!.fileURL}")
            }

            // The sync table row is updated whether or not the stage two row was created
            this@QuickSyncViewModel.syncTableRow!!.stageOneStatus += "@@@stageTwoStarted__${System.currentTimeMillis() / 1000L}"
            // Only the status and the row's key fields (deviceUDID, timestamp) are sent, with the
            // current user's email.
            val updateObject = JSONObject()
                .put("stageOneStatus", this@QuickSyncViewModel.syncTableRow!!.stageOneStatus)
                .put("deviceUDID", this@QuickSyncViewModel.syncTableRow!!.deviceUDID)
                .put("timestamp", this@QuickSyncViewModel.syncTableRow!!.timestamp)
                .put("email", LPSessionManager.authEmail)
            val updateRequestBody = updateObject.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val updateResult = syncRepository.postUpdateSyncTableRow(updateRequestBody)
            withContext(Dispatchers.Main) {
                // The update result and the stage two row JSON are passed on, and
                // StageTwoRowUpdateAction is the one that calls updateStage2RowCompletionHandler.
                StageTwoRowUpdateAction(updateResult, jsonData, this@QuickSyncViewModel, updateStage2RowCompletionHandler).invoke()
            }
        }
    }

    // Start a new auto-refresh timer
    fun startBKAutoRefreshTimer(refreshHandler: () -> Unit) {
        // Invalidate any existing timer
        invalidateAutoRefresh()
        // Create and schedule a new BK auto-refresh timer
        autoRefreshJob = viewModelScope.launch {
            // Runs inside autoRefreshJob, so invalidateAutoRefresh, onCleared and a successful
            // showGpxDicts all stop it.
            AutoRefreshTimerAction(refreshHandler).run()
        }
    }

    /**
     * On success, a persistent REFRESH_PAST_SYNCS notification carrying the device UDID is posted;
     * on failure, the result is only logged.
     */
    fun deleteSyncForDeviceUDID(deviceUDID: String, syncTimestamp: Long) {
        viewModelScope.launch {
            val result = syncRepository.deleteSyncForDeviceUDID(deviceUDID, syncTimestamp)
            if (result.errorResponse != null) {
                Timber.d("NZN_DEBUG: deleteSyncForDeviceUDID() error response: $result")
            } else {
                Timber.d("NZN_DEBUG: deleteSyncForDeviceUDID() success response: $result")
                LPNotificationHandler.postPersistentNotification(
                    LPNotificationHandler.LPNotification(
                        LPNotificationHandler.NotificationID.REFRESH_PAST_SYNCS,
                        mapOf("deviceUDID" to deviceUDID)
                    )
                )
            }
        }
    }

    /**
     * For device UDID "ABC" and start timestamp 1000 this gives "ABC_1000.bkreadings";
     * createSyncTableRow stores the same name as fileName and lpBuckets.
     */
    fun getBKReadingsUploadFileName(): String {
        val username = "${offlineSess!!.deviceUDID}_${offlineSess!!.startTimestamp.toLong()}"
        return "$username.bkreadings"
    }

    fun uploadBKReadings(
        readings: List<BKReading>,
        completeionHandler: ((wasOfflineSave: Boolean) -> Unit),
        postCreateSyncRowFailure: (() -> Unit)
    ) {
        // The steps run in order: upload readings, attach a mobile-type device to the account,
        // create the sync row, start stage one. A failing step calls postCreateSyncRowFailure and,
        // apart from the last, stops the rest; the handlers run in viewModelScope's context.
        viewModelScope.launch {
            val readingsData = json.encodeToString(readings)
            val uploadFileName = getBKReadingsUploadFileName()
            // Readings are stored under the syncBuckets/ prefix, which the extended readings
            // upload also uses.
            val s3FileKey = "syncBuckets/$uploadFileName"

            val postFileResult = syncRepository.postFileWithKey(s3FileKey, readingsData)
            if (postFileResult.errorResponse != null) {
                Timber.d("NZN_BKOS: postSyncFile() Error uploading BKReadings: s3FileKey: $s3FileKey Error: ${postFileResult.errorResponse?.message}")
                postCreateSyncRowFailure.invoke()
                return@launch
            }

            // Only mobile-type devices are reassigned to the signed-in email before the sync row
            // is created.
            if (LPAccessory.isDeviceMobileType(offlineSess!!.deviceUDID)) {
                val mobileAttachResult = syncRepository.postDeviceOwnerChange(offlineSess!!.deviceUDID, LPSessionManager.authEmail, "Mobile")
                if (mobileAttachResult.errorResponse != null) {
                    Timber.d("Failed to attach mobile device to account")
                    postCreateSyncRowFailure.invoke()
                    return@launch
                }
            }

            Timber.d("NZN_BKOS: postSyncFile() uploading BKReadings complete: s3FileKey: $s3FileKey")
            // syncTableRow is replaced before the row is posted, so it keeps the new row even if
            // creating it fails.
            syncTableRow = createSyncTableRow(uploadFileName)
            val stringifiedJson = json.encodeToString(syncTableRow)
            val createSyncRowResult = syncRepository.postCreateSyncRow(stringifiedJson.toRequestBody("text/plain".toMediaTypeOrNull()))
            if (createSyncRowResult.errorResponse != null) {
                Timber.d("NZN_BKOS: apiPostCreateSyncRow.php insert into Table error: ${createSyncRowResult.errorResponse!!.message}")
                postCreateSyncRowFailure.invoke()
                return@launch
            }
            Timber.d("NZN_BKOS: apiPostCreateSyncRow.php insert into Table success")

            // Stage one is started for the row just created, identified by device UDID and start
            // timestamp, with the device's default time zone ID.
            val postObject = JSONObject()
                .put("deviceUDID", syncTableRow!!.deviceUDID)
                .put("syncTimestamp", syncTableRow!!.timestamp)
                .put("deviceNickname", LPAccessory.getDeviceTypeString(syncTableRow!!.deviceUDID))
                .put("accountEmail", syncTableRow!!.email)
                .put("syncType", "BKReadings")
                .put("hasLimitedSubLevel", false)
                .put("timezone", TimeZone.getDefault().id)
            val body = postObject.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            val startStageOneResult = syncRepository.postStartStageOneProcessing(body)
            // When stage one fails, a log line is written and the failure handler runs.
            if (startStageOneResult.errorResponse != null) {
                Timber.d("NZN_BKOS: apiPostStartStageOneProcessing.php insert into Table error: ${startStageOneResult.errorResponse!!.message}")
                postCreateSyncRowFailure.invoke()
            } else {
                Timber.d("NZN_BKOS: apiPostStartStageOneProcessing.php update into Table success. deviceUDID: ${syncTableRow?.deviceUDID}")
                // This path always reports true for wasOfflineSave.
                completeionHandler.invoke(true)
            }
        }
    }

    /**
     * Uploads the extended readings of [offlineSess], if its ext file holds more than one entry
     * @param postCreateSyncRowFailure closure to invoke when the upload fails
     */
    fun uploadSessionReadingsExtIfExists(postCreateSyncRowFailure: (() -> Unit)) {
        viewModelScope.launch {
            // Every "readings_" in the file name becomes "readingsExt_", so "readings_42.json"
            // maps to "readingsExt_42.json".
            val readingExtFilename = offlineSess!!.readingsFile.replace("readings_", "readingsExt_")

            // If there is no ext file, return
            val readingsExt = LPPersistSessions.loadReadingExtsDataJSON(readingExtFilename)
            // An ext file with zero or one entry is not uploaded, and no handler is called.
            if (readingsExt == null || readingsExt.size <= 1) return@launch

            val readingsExtData = json.encodeToString(readingsExt)
            // Same base name as the readings upload but with the .bkEXTreadings extension, so both
            // files share the device and start timestamp.
            val uploadFileName = "${offlineSess!!.deviceUDID}_${offlineSess!!.startTimestamp.toLong()}.bkEXTreadings"
            val s3FileKey = "syncBuckets/$uploadFileName"
            val postFileResult = syncRepository.postFileWithKey(s3FileKey, readingsExtData)
            if (postFileResult.errorResponse != null) {
                Timber.d("NZN_BKOS: postSyncFile() Error uploading BKReadingsExt: s3FileKey: $s3FileKey Error: ${postFileResult.errorResponse?.message}")
                // Only a failure is reported back; success is just logged.
                postCreateSyncRowFailure.invoke()
            } else {
                Timber.d("NZN_BKOS: postSyncFile() uploading BKReadingsExt complete: s3FileKey: $s3FileKey")
            }
        }
    }

    /**
     * Map shapes for one averaged lap: its polyline, an optional background line and the bounds to
     * fit the camera to.
     */
    data class AvgLapRoute(val line: PolylineOptions, val lineBG: PolylineOptions?, val boundingRect: LatLngBounds)
}

/**
 * Applies a loaded GPX Dict to the view model and reports the auto-selected track configuration
 * (null when none matches), or calls the failure handler if loading failed; both on the main thread.
 */
internal fun showGpxDicts(
    response: DataBundle<GPXDict>,
    uploadFileName: String,
    viewModel: QuickSyncViewModel,
    completionHandler: (validTrack: TrackConfiguration?) -> Unit,
    failureHandler: () -> Unit
) = with(viewModel) {
    // The URL of the first generated file; it is stored as gpxDict.fileURL, which saveTrackConfig
    // later sends as gpxFile.
    val fileURL = uploadFileName
    // Runs on the main thread: it sets the view model's LiveData and the handlers update the views.
    CoroutineScope(Dispatchers.Main).launch {
        if (response.errorResponse != null || response.data == null) {
            Timber.d("APP_BKOS: Error loading $fileURL")
            alreadyLoadingSyncTableRow = false
            withContext(Dispatchers.Main) { failureHandler() }
        } else {
            Timber.d("APP_BKOS: Success loading $fileURL")
            // The response replaces gpxDict entirely, so validTracks and trackConfiguration come
            // fresh from each load before the selection below changes them.
            gpxDict = response.data
            gpxDict!!.fileURL = fileURL
            canCreateCircuitTrackConfigs = gpxDict!!.canCreateCircuitTrackConfigs
            canCreateP2PTrackConfigs = gpxDict!!.canCreateP2PTrackConfigs
            setFixGPSWarning(gpxDict!!.fixGPSWarning)
            isLowHzType = gpxDict!!.isLowHzType
            if (gpxDict!!.bpms1Hz.isNotEmpty())
                bpms1Hz = gpxDict!!.bpms1Hz

            // Bounds of the whole track, built from its bounding rect.
            val southwestLatLng = LatLng(gpxDict!!.boundingRect.get(2), gpxDict!!.boundingRect.get(3))
            // boundingRect holds the northeast latitude and longitude at indexes 0 and 1, and the
            // southwest ones at 2 and 3; LatLngBounds throws if the southwest latitude is above
            // the northeast one.
            val northeastLatLng = LatLng(gpxDict!!.boundingRect.get(0), gpxDict!!.boundingRect.get(1))
            val latLngBounds = LatLngBounds(southwestLatLng, northeastLatLng)

            // Build a dashed polyline and its bounds for each simplified fast lap route
            for (route in gpxDict!!.simplifiedFastLapRoutes.keys) {
                val computedRoute = gpxDict!!.simplifiedFastLapRoutes[route]!!
                val polyline: MutableList<LatLng> = ArrayList()

                // Start at the opposite infinities, so the first coordinate sets all four limits
                // and every later one can only widen them.
                var minLat = Double.POSITIVE_INFINITY
                var maxLat = Double.NEGATIVE_INFINITY
                var minLng = Double.POSITIVE_INFINITY
                var maxLng = Double.NEGATIVE_INFINITY

                for (coord in computedRoute) {
                    // Each coordinate is a [latitude, longitude] pair.
                    val lat = coord[0]
                    val lng = coord[1]
                    if (lat < minLat) minLat = lat
                    if (lat > maxLat) maxLat = lat
                    if (lng < minLng) minLng = lng
                    if (lng > maxLng) maxLng = lng
                    polyline.add(LatLng(lat, lng))
                }
                val polylineOptions = PolylineOptions()
                // A repeating pattern of pixel lengths: dash 2, gap 2, dash 10, gap 2, dash 2, gap
                // 6.
                polylineOptions.pattern(
                    listOf(
                        Dash(2F), Gap(2F),
                        Dash(10F), Gap(2F), Dash(2F), Gap(6F)
                    )
                )
                polylineOptions.addAll(polyline)
                polylineOptions.color(KTMThemeHelper.qsPolyLineLeaderboardHotlapColor)
                // 4.5 is given in dp and multiplied by screen density to get pixels; at density
                // 2.0 the line is 9 pixels wide.
                polylineOptions.width(4.5F * LPSessionManager.appContext.getResources().getDisplayMetrics().density)

                fastLapSimplifiedRoutes[route] = MapOptions(polylineOptions,
                    LatLngBounds(
                        LatLng(minLat, minLng),
                        LatLng(maxLat, maxLng)
                    )
                )
            }

            // Stored after the route loop; the Gatedrops configuration below reads its northeast
            // and southwest corners.
            gpxDict!!.mapBounds = latLngBounds


            val avgLaps = gpxDict!!.avgLaps
            for (avgLap in avgLaps.keys) {
                /*
                 Every avglap has additional properties besides the lap itself, e.g.:
                 * lap
                 * score
                 * creationTime
                 * etc.

                 We'll store everything but `lap` in the avgdLapInfoByTrack[trackID]
                 */
                val lapInfo = mutableMapOf<String, JsonElement>(
                    "isLowHzType" to JsonPrimitive(
                        isLowHzType!!
                    ), "canCreateCircuitTrackConfigs" to JsonPrimitive(
                        canCreateCircuitTrackConfigs!!
                    ), "canCreateP2PTrackConfigs" to JsonPrimitive(
                        canCreateP2PTrackConfigs!!
                    )
                )
                // Copied after the three flags, so an averaged lap that has a key with the same
                // name overwrites that flag.
                for (key in avgLaps[avgLap]!!.jsonObject.keys) {
                    if (key != "lap") {
                        lapInfo[key] = avgLaps[avgLap]!!.jsonObject[key]!!
                    }
                }
                avgdLapInfoByTrack[avgLap] = lapInfo

                // Build the average lap polyline
                val coordinates =
                    avgLaps[avgLap]!!.jsonObject["lap"]!!.jsonArray
                // lap, score, creationTime and numLapsAvgd must be present in every averaged lap,
                // or the !! throws. score, creationTime and numLapsAvgd are only logged.
                val total: Float = avgLaps[avgLap]!!.jsonObject["score"]!!.jsonPrimitive.float
                val cst: Float =
                    avgLaps[avgLap]!!.jsonObject["creationTime"]!!.jsonPrimitive.float
                val numAvgdLaps: Int =
                    avgLaps[avgLap]!!.jsonObject["numLapsAvgd"]!!.jsonPrimitive.int
                // isCached may be missing or non-boolean; only a JSON true counts.
                val isCached: Boolean =
                    avgLaps[avgLap]!!.jsonObject["isCached"]?.jsonPrimitive?.booleanOrNull == true
                if (isCached) Timber.d("AVGd LAP is cached")
                Timber.d("AVGd Lap for $avgLap Score: $total, numAvgdLaps: $numAvgdLaps time to create avglap: $cst s.")
                val avgLapCoordinates: MutableList<LatLng> = ArrayList()
                for (coordinate in coordinates) {
                    val lat = coordinate.jsonArray[0].jsonPrimitive.double
                    val lng = coordinate.jsonArray[1].jsonPrimitive.double
                    avgLapCoordinates.add(LatLng(lat, lng))
                }
                val avgdLapPolylineOptions = PolylineOptions()
                avgdLapPolylineOptions.addAll(avgLapCoordinates)
                // Thinner than the fast lap routes: 1.5 dp converted to pixels, such as 3 pixels
                // at density 2.0.
                avgdLapPolylineOptions.width(1.5F * LPSessionManager.appContext.getResources().getDisplayMetrics().density)
                // Quick session laps get their own colour
                if (avgLap.startsWith("QUICK-Session")) {
                    avgdLapPolylineOptions.color(KTMThemeHelper.qsPolyLineQuickSessionLimitedColor)
                } else {
                    avgdLapPolylineOptions.color(KTMThemeHelper.qsPolyLineQualifiedLapColor)
                }
                // The background line is left null, and the bounds are those of the whole track.
                avgLapRoutes[avgLap] = QuickSyncViewModel.AvgLapRoute(avgdLapPolylineOptions, null, latLngBounds)
            }

            // Use the track the user picked for this file; otherwise auto-select the first valid one.
            if (selectedTracksForGpxFile != null && selectedTracksForGpxFile!![fileURL] != null && selectedTracksForGpxFile!![fileURL] == "Gatedrops") {
                // The chosen name is "Gatedrops" here, and it becomes the name of a configuration
                // built from the map bounds. It is put at index 0, so the selection and lookup
                // below find it by that name.
                val trackName = selectedTracksForGpxFile!![fileURL] ?: ""
                val dropSelectionConfig = LPTrackConfigs.buildGatedropConfigWithName(trackName, gpxDict!!.mapBounds!!.northeast, gpxDict!!.mapBounds!!.southwest, gpxDict!!.hdTrackMaps)
                gpxDict!!.validTracks.add(0, dropSelectionConfig)
            } else if (selectedTracksForGpxFile != null && selectedTracksForGpxFile!![fileURL] == "PointToPoint") {
                // A PointToPoint configuration is only added when the GPX Dict has track segments;
                // otherwise the selection below names a track that validTracks may not contain.
                val finalTrackSegments = gpxDict!!.trackSegment
                var dropSelectionConfig: TrackConfiguration? = null
                if (finalTrackSegments != null) {
                    val trackName = selectedTracksForGpxFile!![fileURL] ?: ""
                    dropSelectionConfig = LPTrackConfigs.buildAllDataConfigWithName(trackName, finalTrackSegments, gpxDict!!.hdTrackMaps)
                }
                if (dropSelectionConfig != null)
                    gpxDict!!.validTracks.add(0, dropSelectionConfig)
            }

            // Any name chosen for this file wins, including the two special ones. Without one, the
            // first valid track is chosen; with no valid tracks, the server's trackConfiguration
            // stays as it is.
            if (selectedTracksForGpxFile != null && selectedTracksForGpxFile!![fileURL] != null) {
                gpxDict!!.trackConfiguration = selectedTracksForGpxFile!![fileURL]
            } else if (gpxDict!!.validTracks.isNotEmpty()) {
                selectedValidTrackIdx = 0
                gpxDict!!.trackConfiguration = gpxDict!!.validTracks[selectedValidTrackIdx].trackName
            }

            // processingTime is printed with two decimals, so 1.234 appears as 1.23.
            Timber.d("APP_QS: finished loading and auto-selected: ${String.format(locale = Locale.US, "${gpxDict!!.trackConfiguration} and processing time was: %.2f", gpxDict!!.processingTime)}")
            alreadyLoadingSyncTableRow = false

            // A finished load stops the auto-refresh timer.
            invalidateAutoRefresh()
            // An unset configuration is passed as "", which findTrackConfigFrom maps to null. A
            // chosen name that is not in validTracks also gives null.
            completionHandler(findTrackConfigFrom(validTracks = gpxDict!!.validTracks, gpxDict!!.trackConfiguration ?: ""))
        }
    }
}
