package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.zenribex.litpromx.modules.lpmain.autolap.LPTrackConfigs
import com.zenribex.litpromx.modules.lpmain.models.GPXDict
import com.zenribex.litpromx.modules.lpmain.models.MapOptions
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber
import java.util.Locale

class QuickSyncViewModel : LeaderBoardViewModel() {

    /**
     * Cached GPX Dict
     * This will contain details about the track in general
     */
    var gpxDict: GPXDict? = null

    /**
     * Whether we can create circuit track configs for this track
     */
    var canCreateCircuitTrackConfigs: Boolean? = false
    var canCreateP2PTrackConfigs: Boolean? = false

    /**
     * Whether the GPS fix warning should be shown
     */
    var fixGPSWarning: Boolean? = false

    var avgLapRoutes = mutableMapOf<String, AvgLapRoute>()
    var avgdLapInfoByTrack = mutableMapOf<String, MutableMap<String, Any?>>()

    /**
     * Must be assigned before loadGpxDicts runs, or the first simplified route written below
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fastLapSimplifiedRoutes: MutableMap<String, MapOptions?>

    var selectedValidTrackIdx: Int = -1

    /** This is used for autoselecting the correct track - it tracks the original fileURL and the trackName that was
     * selected by the user */
    var selectedTracksForGpxFile: MutableMap<String, String>? = null

    /**
     * Applies a loaded GPX Dict to the view model and reports the auto-selected track configuration,
     * or calls the failure handler on the main thread if loading failed.
     */
    fun loadGpxDicts(response: DataBundle<GPXDict>, fileURL: String, completeionHandler: (TrackConfiguration?) -> Unit, failureHandler: () -> Unit) {
        // Work runs on a background dispatcher. Only the failure handler is switched to Main; the
        // completion handler at the end is called from this background coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            if (response.errorResponse != null || response.data == null) {
                Timber.d("APP_BKOS: Error loading $fileURL")
                alreadyLoadingSyncTableRow = false
                withContext(Dispatchers.Main) { failureHandler() }
            } else {
                Timber.d("APP_BKOS: Success loading $fileURL")
                gpxDict = response.data
                gpxDict!!.fileURL = fileURL
                canCreateCircuitTrackConfigs = gpxDict!!.canCreateCircuitTrackConfigs
                canCreateP2PTrackConfigs = gpxDict!!.canCreateP2PTrackConfigs
                fixGPSWarning = gpxDict!!.fixGPSWarning
                isLowHzType = gpxDict!!.isLowHzType
                if (gpxDict!!.bpms1Hz.isNotEmpty())
                    // An empty bpms1Hz list keeps the previously held value.
                    bpms1Hz = gpxDict!!.bpms1Hz

                // Bounds of the whole track, built from its bounding rect.
                val southwestLatLng = LatLng(gpxDict!!.boundingRect.get(2), gpxDict!!.boundingRect.get(3))
                // boundingRect holds northeast lat and lng at 0 and 1 and southwest lat and lng at
                // 2 and 3. For example, [48.2, 16.4, 48.1, 16.3] gives southwest (48.1, 16.3) and
                // northeast (48.2, 16.4).
                val northeastLatLng = LatLng(gpxDict!!.boundingRect.get(0), gpxDict!!.boundingRect.get(1))
                val latLngBounds = LatLngBounds(southwestLatLng, northeastLatLng)

                // Build a dashed polyline and its bounds for each simplified fast lap route
                for (route in gpxDict!!.simplifiedFastLapRoutes.keys) {
                    val computedRoute = gpxDict!!.simplifiedFastLapRoutes[route]!!
                    val polyline: MutableList<LatLng> = ArrayList()

                    // Starting at the infinities lets the first coordinate set both min and max. A
                    // route needs at least one coordinate for these bounds to be finite.
                    var minLat = Double.POSITIVE_INFINITY
                    var maxLat = Double.NEGATIVE_INFINITY
                    var minLng = Double.POSITIVE_INFINITY
                    var maxLng = Double.NEGATIVE_INFINITY

                    for (coord in computedRoute) {
                        val lat = coord[0]
                        val lng = coord[1]
                        if (lat < minLat) minLat = lat
                        if (lat > maxLat) maxLat = lat
                        if (lng < minLng) minLng = lng
                        if (lng > maxLng) maxLng = lng
                        polyline.add(LatLng(lat, lng))
                    }
                    val polylineOptions = PolylineOptions()
                    // Dash and gap lengths are in pixels, so one repeat of the pattern spans
                    // 2+2+10+2+2+6 = 24 px.
                    polylineOptions.pattern(
                        listOf(
                            Dash(2F), Gap(2F),
                            Dash(10F), Gap(2F), Dash(2F), Gap(6F)
                        )
                    )
                    polylineOptions.addAll(polyline)
                    polylineOptions.color(KTMThemeHelper.qsPolyLineLeaderboardHotlapColor)
                    // The width is given in dp and converted to pixels. At density 3.0 this is 4.5
                    // × 3.0 = 13.5 px.
                    polylineOptions.width(4.5F * LPSessionManager.appContext.getResources().getDisplayMetrics().density)

                    fastLapSimplifiedRoutes[route] = MapOptions(polylineOptions,
                        LatLngBounds(
                            LatLng(minLat, minLng),
                            LatLng(maxLat, maxLng)
                        )
                    )
                }

                // Must be set before the track selection below, which reads mapBounds!! to build a
                // gatedrop config.
                gpxDict!!.mapBounds = latLngBounds


                val avgLaps = gpxDict!!.avgLaps
                // The three flags are force-unwrapped when building lapInfo, so they must be
                // non-null whenever avgLaps has entries.
                for (avgLap in avgLaps.keys) {
                    /*
                     Every avglap has additional properties besides the lap itself, e.g.:
                     * lap
                     * score
                     * creationTime
                     * etc.

                     We'll store everything but `lap` in the avgdLapInfoByTrack[trackID]
                     */
                    val lapInfo = mutableMapOf<String, Any?>(
                        "isLowHzType" to JsonPrimitive(
                            isLowHzType!!
                        ), "canCreateCircuitTrackConfigs" to JsonPrimitive(
                            canCreateCircuitTrackConfigs!!
                        ), "canCreateP2PTrackConfigs" to JsonPrimitive(
                            canCreateP2PTrackConfigs!!
                        )
                    )
                    // The avg lap's own keys are copied after the preset flags. A key with the
                    // same name as a flag replaces that flag's value.
                    for (key in avgLaps[avgLap]!!.jsonObject.keys) {
                        if (key != "lap") {
                            lapInfo[key] = avgLaps[avgLap]!!.jsonObject[key]!!
                        }
                    }
                    avgdLapInfoByTrack[avgLap] = lapInfo

                    // Build the average lap polyline
                    val coordinates =
                        avgLaps[avgLap]!!.jsonObject["lap"]!!.jsonArray
                    // score, creationTime and numLapsAvgd must be present and numeric, or this
                    // throws.
                    val total: Float = avgLaps[avgLap]!!.jsonObject["score"]!!.jsonPrimitive.float
                    val cst: Float =
                        avgLaps[avgLap]!!.jsonObject["creationTime"]!!.jsonPrimitive.float
                    val numAvgdLaps: Int =
                        avgLaps[avgLap]!!.jsonObject["numLapsAvgd"]!!.jsonPrimitive.int
                    // A missing or non-boolean isCached counts as false.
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
                    // At density 2.0 this is 1.5 × 2.0 = 3 px, thinner than the fast lap line.
                    avgdLapPolylineOptions.width(1.5F * LPSessionManager.appContext.getResources().getDisplayMetrics().density)
                    // Quick session laps get their own colour
                    if (avgLap.startsWith("QUICK-Session")) {
                        avgdLapPolylineOptions.color(KTMThemeHelper.qsPolyLineQuickSessionLimitedColor)
                    } else {
                        avgdLapPolylineOptions.color(KTMThemeHelper.qsPolyLineQualifiedLapColor)
                    }
                    // Every average lap uses the whole-track bounds, not bounds from its own
                    // coordinates.
                    avgLapRoutes[avgLap] = QuickSyncViewModel.AvgLapRoute(avgdLapPolylineOptions, null, latLngBounds)
                }

                // Use the track the user picked for this file; otherwise auto-select the first valid one.
                if (selectedTracksForGpxFile != null && selectedTracksForGpxFile!![fileURL] != null && selectedTracksForGpxFile!![fileURL] == "Gatedrops") {
                    val trackName = selectedTracksForGpxFile!![fileURL] ?: ""
                    val dropSelectionConfig = LPTrackConfigs.buildGatedropConfigWithName(trackName, gpxDict!!.mapBounds!!.northeast, gpxDict!!.mapBounds!!.southwest, gpxDict!!.hdTrackMaps)
                    // Inserting at index 0 puts the gatedrop config first in validTracks.
                    gpxDict!!.validTracks.add(0, dropSelectionConfig)
                } else if (selectedTracksForGpxFile != null && selectedTracksForGpxFile!![fileURL] == "PointToPoint") {
                    val finalTrackSegments = gpxDict!!.trackSegment
                    var dropSelectionConfig: TrackConfiguration? = null
                    // With no track segment, nothing is prepended for a PointToPoint pick.
                    if (finalTrackSegments != null) {
                        val trackName = selectedTracksForGpxFile!![fileURL] ?: ""
                        dropSelectionConfig = LPTrackConfigs.buildAllDataConfigWithName(trackName, finalTrackSegments, gpxDict!!.hdTrackMaps)
                    }
                    if (dropSelectionConfig != null)
                        gpxDict!!.validTracks.add(0, dropSelectionConfig)
                }

                // A stored pick for this file wins by name. In that case selectedValidTrackIdx
                // keeps whatever value it had before.
                if (selectedTracksForGpxFile != null && selectedTracksForGpxFile!![fileURL] != null) {
                    gpxDict!!.trackConfiguration = selectedTracksForGpxFile!![fileURL]
                } else if (gpxDict!!.validTracks.isNotEmpty()) {
                    // With no pick, the first valid track is chosen. With no pick and no valid
                    // tracks, trackConfiguration is left unchanged.
                    selectedValidTrackIdx = 0
                    gpxDict!!.trackConfiguration = gpxDict!!.validTracks[selectedValidTrackIdx].trackName
                }

                Timber.d("APP_QS: finished loading and auto-selected: ${String.format(locale = Locale.US, "${gpxDict!!.trackConfiguration} and processing time was: %.2f", gpxDict!!.processingTime)}")
                // The loading flag is cleared on both the success path and the failure path.
                alreadyLoadingSyncTableRow = false

                invalidateAutoRefresh()
                // An empty name is passed when no track configuration is set.
                completeionHandler(findTrackConfigFrom(validTracks = gpxDict!!.validTracks, gpxDict!!.trackConfiguration ?: ""))
            }
        }
    }

}
