/*
 * Backs a track-creation wizard by keeping its state in fields and turning that state into three
 * repository calls, each run in viewModelScope. Some fields must be assigned before the calls that
 * read them: loading options needs gpxCoordinates, gpxStartDate and deviceUDID; gate creation
 * needs gpxFileName; saving needs autoConfig and gpxStartDate. Successful results, and failures
 * while saving, come back through caller-supplied callbacks on the main dispatcher. Other failures
 * are only logged. lastFirstLapBoundsChecked carries state between option loads so that unchanged
 * bounds are not re-requested.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.autolap.LPTrackConfigs
import com.zenribex.litpromx.modules.lpmain.models.TWGateInfo
import com.zenribex.litpromx.modules.lpmain.models.TWRefLineBounds
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.models.TrackType
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.LPConstants

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import timber.log.Timber

class TrackWizardViewModel(private val syncRepository: SyncRepositoryImpl) : BaseViewModel() {


    /**
     * Base JSON for a saved configuration; saveTrackConfigPermanently copies its entries and then
     * overrides several keys.
     */
    lateinit var autoConfig: JsonObject
    var allHDMapOptions: JsonArray? = null
    var recoGatePoints: JsonArray? = null
    var currentHDTrackMap: String? = null
    var baseMapSetting: String? = null
    var currentParkName: String? = null
    var trackName: String? = null
    lateinit var trackType: TrackType


    lateinit var gpxCoordinates: List<LatLng>
    lateinit var gpxFileName: String
    lateinit var deviceUDID: String

    /**
     * When non-null, this replaces gpxCoordinates as the input for finding the reference-line
     * bounds.
     */
    var autoRefLap: MutableList<LatLng>? = null
    /**
     * Reading this before assigning it throws IllegalStateException. It feeds both the bounds
     * search and the saved lastEdited value.
     */
    var gpxStartDate: Float by Delegates.notNull()
    var tileOverlay: TileOverlay? = null

    var suggestions: JsonArray? = null


    /**
     * Holds the bounds from the last option load that got past the filter, whether or not its
     * request succeeded.
     */
    var lastFirstLapBoundsChecked: TWRefLineBounds? = null

    val showLoadingScreen: LiveData<Boolean> = MutableLiveData()
    /**
     * Uses postValue, so it can be called from inside a coroutine rather than only on the main
     * thread.
     */
    private fun postShowLoadingScreen(showLoading: Boolean) {
        showLoadingScreen.postValue(showLoading)
    }



    /**
     * Returns silently without calling successCallback when the GPX track is empty, when no bounds
     * are found, or when the request fails.
     */
    fun loadTrackConfigCreationOptions(
        useCached: Boolean,
        successCallback: (trackMaps: JsonObject) -> Unit
    ) {
        if(gpxCoordinates.isEmpty()) return

        // Uses the reference lap if one was set, otherwise the whole GPX track.
        val refLapBounds = LPTrackConfigs.findRefLineBounds(autoRefLap ?: gpxCoordinates, gpxStartDate)
        // Unless forced, only reload when the reference line bounds changed
        if(refLapBounds == null || (!useCached && refLapBounds == lastFirstLapBoundsChecked)) return
        // Recorded before the request, so if this request fails, a later call with the same bounds
        // and useCached false does nothing.
        lastFirstLapBoundsChecked = refLapBounds

        viewModelScope.launch {
            val upperLat = refLapBounds?.upper?.latitude.toString()
            val upperLng = refLapBounds?.upper?.longitude.toString()
            val lowerLat = refLapBounds?.lower?.latitude.toString()
            val lowerLng = refLapBounds?.lower?.longitude.toString()
            // Order is upper lat,lng then lower lat,lng, e.g. "47.1,8.5,47.0,8.4".
            val upperCoordinateStr = "$upperLat,$upperLng,$lowerLat,$lowerLng"
            val startDateStr = refLapBounds?.startDate.toString()
            // Centroid is sent as "lat,lng", for example "47.05,8.45".
            val centroidStr = "${refLapBounds?.centroid?.latitude},${refLapBounds?.centroid?.longitude}"
            val response = syncRepository.createTrackConfigOptions(deviceUDID, upperCoordinateStr, startDateStr, centroidStr)
            // On error the callback is not called, so the caller gets no signal.
            if (response.errorResponse != null) {
                Timber.d("NZN_DEBUG: loadTrackConfigCreationOptionsForced() failure. Response: ${response.errorResponse?.message}")
                //TODO: handle error
            } else {
                Timber.d("NZN_DEBUG: loadTrackConfigCreationOptionsForced success")
                withContext(Dispatchers.Main) {
                    successCallback(response.data!!)
                }
            }
        }
    }

    /**
     * Sends the GPX file name and the caller's gate string and returns the server's configuration
     * JSON.
     */
    public fun createTrackConfigFromGatePoints(
        gatePointsStr: String,
        successCallback: (autoTrackConfig: JsonObject) -> Unit
    ) {
        postShowLoadingScreen(true)
        viewModelScope.launch {
            val response = syncRepository.createTrackConfigFromGatePoints(gpxFileName, gatePointsStr)
            // The loading screen is hidden for success and failure alike, before the outcome is
            // checked.
            postShowLoadingScreen(false)
            if (response.errorResponse != null) {
                Timber.d("NZN_DEBUG: createTrackConfigFromGatePoints() failure. Response: ${response.errorResponse?.message}")
                return@launch
            } else {
                Timber.d("NZN_DEBUG: createTrackConfigFromGatePoints() loaded lap data")
                // A response with no error and null data ends without calling the callback.
                response.data?.let {
                    withContext(Dispatchers.Main) {
                        successCallback(it)
                    }
                }
            }
        }
    }

    /**
     * Checks the name and gates locally first. Only if that check passes does it post autoConfig
     * merged with track metadata.
     */
    fun saveTrackConfigPermanently(
        showFatalAlert: Boolean,
        trackName: String,
        gates: List<TWGateInfo>,
        errorMessageCallback: (summaryMessage: String, fullErrorReport: String) -> Unit,
        successCallback: (trackConfig: TrackConfiguration) -> Unit
    ) {
        val trimmedName: String = trackName.trim()

        // The segments built from the gates are used only for validation and are not added to the
        // posted JSON.
        val tcSegments = LPTrackConfigs.buildGatesConfigFrom(gates).segments!!

        val errorInfo = LPTrackConfigs.validateNewTrackConfigWithName(trimmedName, tcSegments)
        // Validation runs before any network call. Validation problems reach
        // errorMessageCallback synchronously; save failures reach it on the main thread later.
        if (errorInfo.numErrors != 0) {
            errorMessageCallback(errorInfo.short, errorInfo.long)
            return
        }
        val authEmail: String = LPSessionManager.authEmail.lowercase()

        Timber.d("NZN_TW: saving...")
        // Works on a copy, so autoConfig is left unchanged. The keys set below replace any keys of
        // the same name from autoConfig.
        val optionalFields: MutableMap<String, JsonElement> = autoConfig.toMutableMap()

        optionalFields["trackName"] = JsonPrimitive(trimmedName)
        optionalFields["username"] = JsonPrimitive(authEmail)
        // A null or empty park name is sent as "none".
        optionalFields["parkName"] = JsonPrimitive(if (currentParkName?.isNotEmpty() == true) currentParkName else "none")
        optionalFields["hdTrackMap"] = JsonPrimitive(currentHDTrackMap ?: "none")
        optionalFields["lastEdited"] = JsonPrimitive(gpxStartDate)
        optionalFields["appOrigin"] = JsonPrimitive(LPConstants.appOriginString)

        val postParams = JsonObject(optionalFields).toString()

        viewModelScope.launch {
            val response = syncRepository.postTrackConfiguration(postParams)
            // A response with null data counts as a failure even when no error is present.
            if (response.errorResponse != null || response.data == null) {
                Timber.d("NZN_DEBUG: postTrackConfiguration() failure. Response: ${response.errorResponse?.message} Data: ${response.data}")
                withContext(Dispatchers.Main) {
                    val appContext = LPSessionManager.appContext
                    // The summary is always the generic localized message. The full report is the
                    // server's message, or a localized unknown-error text when there is none.
                    errorMessageCallback(appContext.getString(R.string.something_went_wrong), response.errorResponse?.message ?: appContext.getString(R.string.unknown_error))
                }
            } else {
                Timber.d("NZN_DEBUG: postTrackConfiguration success")
                withContext(Dispatchers.Main) {
                    successCallback(response.data!!)
                }

            }
        }
    }



}
