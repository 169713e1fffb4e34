/*
 * Loads one recorded session's details, segment data, fastest lap and notes, and publishes each
 * through its own LiveData for the detail screen. refreshData starts the metadata and segment
 * fetches together, and the lap-hiding and notes calls use the same key. That key is
 * sessionMetadataFileKey, so it must be assigned first. Each request runs in viewModelScope, then
 * switches to the main dispatcher to publish its result. Failures are logged, and most also post a
 * dialog Response whose short code names the failing call.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.models.DetailSessionBundle
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import com.zenribex.litpromx.modules.lpmain.models.SegmentBundle
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.request.NotesRequest
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.MessageType
import com.zenribex.litpromx.modules.lpmain.util.Response
import com.zenribex.litpromx.modules.lpmain.util.UIComponentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

open class DetailSessionViewModel(
    private val detailSessionRepository: DetailSessionRepositoryImpl
) : BaseViewModel() {

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, and written only through the
     * set helper in the private setters below.
     */
    val detailSession: LiveData<DetailSessionBundle?> = MutableLiveData()
    val segmentData: LiveData<SegmentBundle?> = MutableLiveData()
    val fastestLap: LiveData<LapAnalysis?> = MutableLiveData()
    val message: LiveData<Response?> = MutableLiveData()

    /**
     * One-shot event that hideOrUnhideLap fires after every lap-visibility request, so observers
     * do not replay it.
     */
    val forceLapListRefresh = LiveEvent<Unit>()

    enum class Tabs {
        LAPS,
        SUMMARY,
        SEGMENTS,
        NOTES
    }

    private var getFastestLapJob: Job? = null
    private var getDetailSessionJob: Job? = null

    /**
     * Must be assigned before calling refreshData, getSessionNotes or hideOrUnhideLap, because
     * each reads it and would throw UninitializedPropertyAccessException otherwise.
     */
    lateinit var sessionMetadataFileKey: String

    var mapUrl: String? = null
    var driftCorrection: LatLonCoord? = null
    var tabSelected: Tabs? = null
    var recViewListSize = 1
    lateinit var viewingAccountEmail: String

    /**
     * Scroll offsets kept per tab in two sets, suffixed KTM and LP, so they outlive the view
     * across configuration changes.
     */
    var lapsTabScrollYPosKTM = 0
    var segmentsTabScrollYPosKTM = 0
    var summaryTabScrollYPosKTM = 0
    var lapsTabScrollYPosLP = 0
    var segmentsTabScrollYPosLP = 0
    var summaryTabScrollYPosLP = 0
    var debugSubscriptionBypassed = false
    var bypassBackPressDispatcher = false

    lateinit var selectedDeviceUDID: String

    var savedNotes: String? = null
    var needToSaveSessionNotes = false

    val notes: LiveData<String?> = MutableLiveData()

    private fun cancelActiveJobs() {
        getDetailSessionJob?.cancel()
        getFastestLapJob?.cancel()
    }

    /**
     * Resets the three fetched values to null but leaves notes and the file key untouched.
     */
    fun clearData() {
        setDetailSession(null)
        setFastestLap(null)
        setSegmentData(null)
    }

    override fun onCleared() {
        Timber.d("NZN_VMBUG: onCleared() for $this")
        super.onCleared()
        cancelActiveJobs()
    }

    /**
     * Does nothing until a detail session is loaded, since its device UDID and start time identify
     * which session the notes belong to.
     */
    fun postSessionNotes(notes: String) {
        val initDetailSession = detailSession.value ?: return
        viewModelScope.launch {
            val postSessionNotesRequest: MutableMap<String, Any?> = mutableMapOf(
                "noteText" to notes,
                "deviceUDID" to initDetailSession.deviceUDID,
                "sessionStartTime" to initDetailSession.startTime,
                "sessionType" to "session",
                "userAccount" to LPSessionManager.authEmail
            )
            // The map, including null values such as a missing auth email, is turned into a JSON
            // request body. The value that comes back on success is ignored, and the notes
            // LiveData is not updated here.
            val jsonSessionNotesRequest = Gson().toJson(postSessionNotesRequest)

            val requestBody =
                jsonSessionNotesRequest.toRequestBody("application/json".toMediaTypeOrNull())

            val postSessionNotesResonse = detailSessionRepository.postSessionNotes(requestBody)
            val errorResponse = postSessionNotesResonse.errorResponse
            if (errorResponse != null) {
                Timber.e("postSessionNotes() failure: ${errorResponse.message})")
                setNetworkErrorMessage("DSPSN")
            }
        }
    }

    /**
     * When the key equals the current one and both detail and fastest lap are loaded, nothing is
     * fetched. A matching key with a null fastest lap refetches without clearing, because this
     * method never loads the fastest lap itself. A different key, null included, clears the old
     * data first.
     */
    fun refreshData(fileKey: String?) {
        if (fileKey == sessionMetadataFileKey) {
            if (detailSession.value != null && fastestLap.value != null) {
                return
            }
        } else {
            clearData()
        }
        // Both fetches read sessionMetadataFileKey rather than the fileKey argument.
        getSessionMetadata()
        getSessionSegmentData()
    }

    /**
     * Returns null when the bundle has no data and Unit otherwise. The lap is published only when
     * there is no error response and errorState is not true, so a null errorState counts as
     * success. Failures show no message.
     */
    suspend fun getFastestLap(fileKey: String): Unit? {
        val bundle = detailSessionRepository.getFastestLap(fileKey)
        return withContext(Dispatchers.Main) {
            bundle.data?.let { nnBundle ->
                if (bundle.errorResponse == null && bundle.errorState != true) {
                    setFastestLap(nnBundle)
                }
            }
        }
    }

    /**
     * Get Session Metadata
     */

    private fun getSessionMetadata() {
        viewModelScope.launch {
            // Data and error are checked independently, so a response carrying both publishes the
            // data and also shows the error dialog.
            val response = detailSessionRepository.getSessionMetaData(sessionMetadataFileKey)
            withContext(Dispatchers.Main) {
                response.data?.let { nnResponse -> setDetailSession(nnResponse) }
                response.errorResponse?.let { errorResponse ->
                    Timber.e("getSessionMetadata() failure: ${errorResponse.message})")
                    setNetworkErrorMessage("DSGSMD")
                }
            }
        }
    }

    /**
     * Get Session Segment Data
     */
    private fun getSessionSegmentData() {
        viewModelScope.launch {
            val response = detailSessionRepository.getSessionSegmentData(sessionMetadataFileKey)
            withContext(Dispatchers.Main) {
                response.data?.let { nnResponse -> setSegmentData(nnResponse) }
                response.errorResponse?.let { errorResponse ->
                    Timber.e("getSessionSegmentData() failure: ${errorResponse.message})")
                    setNetworkErrorMessage("DSGSSD")
                }
            }
        }
    }

    private fun setDetailSession(detailSession: DetailSessionBundle?) =
        this.detailSession.set(detailSession)

    private fun setFastestLap(fastestLap: LapAnalysis?) = this.fastestLap.set(fastestLap)

    /**
     * Dialog text is the network error string followed by the location code, for example "… Code:
     * DSGSMD", which tells which request failed.
     */
    private fun setNetworkErrorMessage(locCode: String) {
        setMessage(
            Response(
                "${LPSessionManager.appContext.getString(R.string.network_error)} Code: $locCode",
                UIComponentType.Dialog,
                MessageType.Title,
                LPSessionManager.appContext.getString(
                    R.string.something_went_wrong
                )
            )
        )
    }

    fun setMessage(message: Response?) = this.message.set(message)

    private fun setSegmentData(segmentData: SegmentBundle?) {
        this.segmentData.set(segmentData)
    }

    /**
     * Start time is converted to Int for the request. The unit is "ft" when imperial units are on
     * and "m" otherwise, and the notes are requested for the viewed account, not the signed-in
     * one.
     */
    fun getSessionNotes(session: DetailSessionBundle) {

        viewModelScope.launch {
            // Check Notes
            val notesRequest = NotesRequest(
                deviceUDID = session.deviceUDID,
                sessionStartTime = session.startTime.toInt(),
                sessionMetadataFile = sessionMetadataFileKey,
                unitType = if (LPSessionManager.unitTypeIsImperial) "ft" else "m",
                userEmail = viewingAccountEmail
            )
            val notesResult = detailSessionRepository.getSessionNotes(notesRequest)
            withContext(Dispatchers.Main) {
                notesResult.data?.let { nnResponse ->
                    val notesText = nnResponse["noteText"]?.jsonPrimitive?.contentOrNull
                    // A missing, null or blank noteText becomes an empty string, so observers
                    // never receive null from a successful fetch.
                    if (notesText.isNullOrBlank()) {
                        setNotes("")
                    } else {
                        setNotes(notesText)
                    }
                }
                // A failure here is only logged, and no dialog is shown.
                notesResult.errorResponse?.let { errorResponse ->
                    Timber.e("getSessionNotes() failure: ${errorResponse.message})")
                }
            }
        }
    }

    fun hideOrUnhideLap(lap: Lap, hideTheLap: Boolean) {
        viewModelScope.launch {
            val response =
                detailSessionRepository.hideOrUnhideLap(lap, hideTheLap, sessionMetadataFileKey)
            withContext(Dispatchers.Main) {
                // Posted before the response is checked, so the lap list refreshes even when the
                // request fails.
                forceLapListRefresh.postValue(Unit)
                // On success the returned bundle replaces the whole detail session, carrying the
                // updated lap visibility.
                response.data?.let { nnLapBundle -> setDetailSession(nnLapBundle) }
                response.errorResponse?.let { errorResponse ->
                    Timber.e("hideOrUnhideLap() failure: ${errorResponse.message})")
                    setNetworkErrorMessage("DSHOUHL")
                }
            }
        }
    }

    fun setNotes(notes: String?) {
        this.notes.set(notes)
    }
}
