/*
 * Fetches session analytics through AnalyticsApiService and returns each result wrapped in a
 * DataBundle carrying either data or an error response. Every network call goes through
 * getApiResponse on Dispatchers.IO. Notes, comparison laps, drift correction and the notes post
 * return that bundle as it comes back. Metadata, segment and compare-session results are turned
 * into model objects first. hideOrUnhideLap chains two calls: it toggles a lap's visibility, and
 * only if that succeeds does it reload the session metadata, so callers get the refreshed bundle.
 */
package com.zenribex.litpromx.modules.lpmain.repository

import com.zenribex.litpromx.modules.lpmain.session.LPApiKeys
import com.zenribex.litpromx.modules.lpmain.api.AnalyticsApiService
import com.zenribex.litpromx.modules.lpmain.models.DetailSessionBundle
import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle
import com.zenribex.litpromx.modules.lpmain.models.Session
import com.zenribex.litpromx.modules.lpmain.models.SessionResponseKS
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.request.NotesRequest
import com.zenribex.litpromx.modules.lpmain.response.DetailSessionMetadataResponse
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.RequestBody
import retrofit2.Response
import timber.log.Timber
import java.util.Locale

/**
 * Keeps no mutable state beyond its two constructor dependencies; json is used only to parse laps,
 * while track configuration decoding uses its own strict Json instance.
 */
class DetailSessionRepositoryImpl(
    private val apiService: AnalyticsApiService,
    private val json: Json,
) : DetailSessionRepository {

    /**
     * Copies the fetched LapAnalysis into a new bundle unchanged and always copies the error
     * response, so a failed request yields null data plus the error.
     */
    override suspend fun getFastestLap(url: String): DataBundle<LapAnalysis> {
        Timber.d("NZN: getFastestLap($url)")
        val result = DataBundle<LapAnalysis>()
        val dataBundle = getApiResponse(
            request = { apiService.getFastestLapData(url) },
            dispatcher = Dispatchers.IO
        )

        dataBundle.data?.let { response ->
            try {
                result.data = response
            } catch (e: Exception) {
                Timber.e("NZN_PARSE: ${e.message}")
                return buildError(
                    message = "NZN_PARSE: Failure: ${e.message}",
                    UIComponentType.Dialog
                )
            }
        }

        // Runs whether or not data was present, so a bundle can carry both data and an error
        // response if getApiResponse supplied both.
        result.errorResponse = dataBundle.errorResponse
        return result
    }

    override suspend fun getSessionDriftCorrection(
        startTime: Long,
        deviceUDID: String,
        lon: Double,
        lat: Double
    ): DataBundle<Unit> {
        // Locale.US keeps the decimal separator a dot, and latitude comes before longitude; for
        // lat 48.2 and lon 16.37 this gives "48.20000000,16.37000000".
        val latLong = String.format(Locale.US, "%.8f,%.8f", lat, lon)
        return getApiResponse<Unit>(request = {
            apiService.getSessionDriftCorrection(
                startTime = startTime,
                deviceUDID = deviceUDID, driftCorrection = latLong
            )
        }, dispatcher = Dispatchers.IO
        )
    }

    override suspend fun getSessionMetaData(
        metaDataPath: String
    ): DataBundle<DetailSessionBundle> {
        // metaDataPath is appended directly after "session-bucket/" with no separator added, so
        // filesBaseUrl must supply any slash that the URL needs before that segment.
        val dataBundle = getApiResponse<DetailSessionMetadataResponse>(
            request = { apiService.getSessionLapsList(url = "${LPApiKeys.filesBaseUrl}session-bucket/${metaDataPath}") },
            dispatcher = Dispatchers.IO
        )

        val result = DataBundle<DetailSessionBundle>()
        val response = dataBundle.data
        // Only one of data or errorResponse is filled; on success the source bundle's error
        // response is dropped. Any exception thrown by parseMetadata is not caught here and
        // propagates to the caller.
        if (response != null) {
            result.data = parseMetadata(response, json)
        } else {
            result.errorResponse = dataBundle.errorResponse
        }
        return result
    }

    private fun parseMetadata(response: DetailSessionMetadataResponse, json: Json): DetailSessionBundle {
        val laps = response.parseLaps(json)

        // With ignoreUnknownKeys false, any key in the track configuration that TrackConfiguration
        // does not declare makes decoding throw. The catch below turns that into a null
        // configuration and a null trackName, while the rest of the metadata still loads.
        val trackConfigJsonDecodeConfig = Json { ignoreUnknownKeys = false }
        val trackConfiguration = try {
            trackConfigJsonDecodeConfig.decodeFromString<TrackConfiguration>(
                response.trackConfiguration.toString()
            )
        } catch (e: Exception) {
            Timber.e("NZN_ERROR: parseMetadata() decode track config failed")
            null
        }

        // The !! lookups on stats and boundingRect throw if avgSpeed, distance, lapTime10Std,
        // heartbeatAnalysis (with duration and numSamples), upper or lower is missing. Only the
        // heart-rate min and peak may be absent, and then they become null. Each bounds array is
        // read as [lat, lon]: upper gives the top-right corner and lower gives the bottom-left.
        return DetailSessionBundle(
            deviceUDID = response.deviceUDID,
            lapsList = laps,
            trackName = trackConfiguration?.trackName?.replace("\"", ""),
            startTime = response.startTime,
            endTime = response.endTime.toLong(),
            averageSpeed = response.stats["avgSpeed"]!!.jsonPrimitive.float,
            distance = response.stats["distance"]!!.jsonPrimitive.float,
            hrZoneDataArray = response.getHrZoneDataArray(),
            hrZoneIntervalsArray = response.getHrZoneIntervalsArray(),
            hrDataDuration = response.stats["heartbeatAnalysis"]!!.jsonObject["duration"]!!.jsonPrimitive.float,
            hrDataNumSamples = response.stats["heartbeatAnalysis"]!!.jsonObject["numSamples"]!!.jsonPrimitive.int,
            hrDataMin = response.stats["heartbeatAnalysis"]!!.jsonObject["min"]?.jsonPrimitive?.intOrNull,
            hrDataMax = response.stats["heartbeatAnalysis"]!!.jsonObject["peak"]?.jsonPrimitive?.intOrNull,
            movingTime = response.movingTime,
            numLaps = response.numLaps,
            lapTime10Score = response.stats["lapTime10Std"]!!.jsonPrimitive.float,
            baseNormalizedCornerLapNum = response.baseNormalizedCornerLapNum,
            lapRegion = GeographicBounds(
                topRightLat = response.boundingRect["upper"]!!.jsonArray[0].jsonPrimitive.double,
                topRightLon = response.boundingRect["upper"]!!.jsonArray[1].jsonPrimitive.double,
                bottomLeftLat = response.boundingRect["lower"]!!.jsonArray[0].jsonPrimitive.double,
                bottomLeftLon = response.boundingRect["lower"]!!.jsonArray[1].jsonPrimitive.double
            ),
            trackConfigRegion = response.getTrackConfigRegion(),
            trackConfiguration = trackConfiguration,
            weather = response.weather,
        )
    }

    override suspend fun getSessionNotes(
        noteRequest: NotesRequest
    ): DataBundle<JsonObject> {
        // Passes every NotesRequest field through to the API and returns the bundle without
        // reshaping it.
        val dataBundle = getApiResponse(
            request = {
                apiService.getSessionNotes(
                    userAccount = noteRequest.userEmail,
                    sessionType = noteRequest.sessionType,
                    deviceUDID = noteRequest.deviceUDID,
                    sessionStartTime = noteRequest.sessionStartTime,
                    sessionMetadataFile = noteRequest.sessionMetadataFile,
                    unitType = noteRequest.unitType
                )
            }, dispatcher = Dispatchers.IO
        )
        return dataBundle
    }

    /**
     * Sends the caller-built body as is; the bundle carries no data, only success or error.
     */
    override suspend fun postSessionNotes(body: RequestBody): DataBundle<Unit> {
        return getApiResponse(
            request = { apiService.postSessionNotes(body) },
            dispatcher = Dispatchers.IO
        )
    }

    override suspend fun getSessionSegmentData(
        metaDataPath: String
    ): DataBundle<SegmentBundle> {
        // Derives the segment file from the metadata path; "sessionslaps/a.sess" becomes
        // "sessionslapsegments/a_lapsbyfastestsegment.sess". Both replacements apply to every
        // occurrence in the path, not just the first.
        val segmentationFileName = metaDataPath
            .replace("sessionslaps/", "sessionslapsegments/")
            .replace(".sess", "_lapsbyfastestsegment.sess")

        // The data is the raw Retrofit Response, so parseSegmentJson reads its body itself and
        // copes with a null body.
        val dataBundle = getApiResponse<Response<JsonObject>>(
            request = {
                apiService.getSessionSegmentSummary(
                    url = "${LPApiKeys.filesBaseUrl}session-bucket/$segmentationFileName"
                )
            }, dispatcher = Dispatchers.IO
        )

        val result = DataBundle<SegmentBundle>()
        val response = dataBundle.data
        if (response != null) {
            result.data = parseSegmentJson(response)
        } else {
            result.errorResponse = dataBundle.errorResponse
        }
        return result
    }

    /**
     * Flattens every segment object into one map and records one label per top-level group. A null
     * body, or any failure while walking the JSON, returns an empty bundle, and any entries
     * already collected are discarded.
     */
    private fun parseSegmentJson(response: Response<JsonObject>): SegmentBundle {
        try {
            val jsonObject = response.body()
            if (jsonObject != null) {
                val jsonMap = mutableMapOf<String, JsonObject>()
                val keys = mutableListOf<String>()
                // Groups are visited in the JsonObject's key order, so keys follows the order of
                // the response. An empty group array throws at segments[0], and the whole parse
                // then falls back to the empty bundle.
                jsonObject.keys.forEach { rawKey ->
                    val segments = jsonObject[rawKey]!!.jsonArray
                    // the first entry of each array names the group
                    val firstSegNum = segments[0].jsonObject["segmentNum"]
                    val firstLapNum = segments[0].jsonObject["lapNum"]
                    keys.add("seg:$firstSegNum lap:$firstLapNum")
                    segments.forEach {
                        val segNum = it.jsonObject["segmentNum"]
                        val lapNum = it.jsonObject["lapNum"]
                        // Labels use each JSON element's text form, so segmentNum 3 and lapNum 7
                        // give "seg:3 lap:7", and a missing field gives "null". Entries that share
                        // a label overwrite each other in jsonMap, which keeps the last one.
                        val keyName = "seg:$segNum lap:$lapNum"
                        jsonMap[keyName] = it.jsonObject
                    }
                }
                return SegmentBundle(jsonMap, keys)
            }
        } catch (e: Exception) {
            Timber.e(e, "error parseSegmentJson()")
        }
        return SegmentBundle(emptyMap(), emptyList())
    }

    override suspend fun loadCompareSessionsForCurrentTrack(
        trackName: String
    ): DataBundle<List<Session>> {
        // Fetches sessions filtered by track name and converts each SessionResponseKS into a
        // Session.
        val dataBundle = getApiResponse<List<SessionResponseKS>>(
            request = { apiService.getFilteredSessionsV2(filterTrackName = trackName) },
            dispatcher = Dispatchers.IO
        )
        val result = DataBundle<List<Session>>()
        // The error response is copied, so a failed request returns null data with its error.
        result.data = dataBundle.data?.map { it.toSession() }
        result.errorResponse = dataBundle.errorResponse
        return result
    }

    /**
     * Maps each CompareLapRequest field onto the API call one to one, always sending isKTMRequest
     * as null, and returns the JSON list unchanged.
     */
    override suspend fun getComparisonLaps(request: LapDetailViewModel.CompareLapRequest): DataBundle<List<JsonObject>> {
        val dataBundle = getApiResponse<List<JsonObject>>(
            request = {
                apiService.getComparisonLaps(
                    tz = request.tz,
                    dateRange = request.dateRange,
                    segmentType = request.segmentType,
                    segmentTypeKey = request.segmentTypeKey,
                    maxPossibleLaps = request.maxPossibleLaps,
                    lapNumToOmit = request.lapNumToOmit,
                    limitTo = request.limitTo,
                    metadataFile = request.metadataFile,
                    baseLapDeviceUDID = request.baseLapDeviceUDID,
                    baseLapTime = request.baseLapTime,
                    goldLapType = request.goldLapType,
                    goldLapSelected = request.goldLapSelected,
                    isKTMRequest = null
                )
            }, dispatcher = Dispatchers.IO
        )
        return dataBundle
    }

    /**
     * fileName serves both as the sessionMetadataFile for the toggle and as the metaDataPath for
     * the reload, so it must be the path relative to session-bucket/.
     */
    override suspend fun hideOrUnhideLap(
        lap: Lap, tobeHidden: Boolean, fileName: String
    ): DataBundle<DetailSessionBundle> {
        val toggleVisibilityDataBundle = getApiResponse<Unit>(
            request = {
                apiService.hideOrUnhideLap(
                    sessionMetadataFile = fileName,
                    lapNum = lap.lapNum,
                    action = if (tobeHidden) "hide" else "unhide"
                )
            }, dispatcher = Dispatchers.IO
        )

        // A failed toggle returns a generic "failed" error with no UI component and skips the
        // reload. On success, the result is a fresh metadata fetch, which can still fail on its
        // own.
        return if (toggleVisibilityDataBundle.errorResponse != null) {
            buildError("failed", UIComponentType.None)
        } else {
            getSessionMetaData(fileName)
        }
    }
}
