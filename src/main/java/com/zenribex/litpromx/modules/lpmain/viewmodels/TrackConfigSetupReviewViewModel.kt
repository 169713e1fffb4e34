/*
 * Loads a sync's review details as JSON through the repository, keeps that JSON and the map camera
 * bounds derived from it, and can request a stage-two clean delete for the same sync. syncTableRow
 * and gpxFileURL must be assigned before either method is called, or the lateinit access throws.
 * Both methods run the repository call in viewModelScope and switch to Dispatchers.Main before
 * touching state or invoking callbacks.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.litpromx.modules.lpmain.models.Device
import com.zenribex.litpromx.modules.lpmain.models.LPAccessory
import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import timber.log.Timber

class TrackConfigSetupReviewViewModel(
    private val syncRepository: SyncRepositoryImpl
) : BaseViewModel() {
    lateinit var syncTableRow: LPSyncTableRow
    lateinit var gpxFileURL: String
    /**
     * Holds the last successful review JSON and is reused as a cache by getSyncDetailsReview.
     */
    var gpxDict: JsonObject? = null

    // Prevents loading twice
    var alreadyLoadingSyncDetails = false

    var mapCoords: List<LatLng>? = null
    var mapCamBounds: LatLngBounds? = null

    fun getSyncDetailsReview(errorCallback: () -> Unit, successCallback: (JsonObject) -> Unit) {
        // A cached result is delivered at once, yet a new request still follows unless one is in
        // flight, so successCallback can run twice per call.
        gpxDict?.let {
            successCallback(it)
        }

        if (alreadyLoadingSyncDetails) {
            return
        }

        // Set before launching, so a second call made while the request is pending returns after
        // only the cached delivery.
        alreadyLoadingSyncDetails = true

        viewModelScope.launch {
            var allSessionsStillProcessing = true

            val syncDetailsResponse = syncRepository.getSyncDetailsReview(
                syncTableRow.deviceUDID,
                syncTableRow.timestamp,
                null,
                null,
                gpxFileURL,
                null
            )

            withContext(Dispatchers.Main) {
                // Success needs both no error and non-null data; either failing routes to
                // errorCallback.
                if (syncDetailsResponse.errorResponse == null && syncDetailsResponse.data != null) {
                    Timber.d("APP_DEBUG: Success loading $gpxFileURL")
                    val json = syncDetailsResponse.data!!

                    // A missing stageTwoStatus or boundingRect key makes the !! assertions throw
                    // NullPointerException.
                    if (json["stageTwoStatus"]!!.jsonPrimitive.content != "Processing") {
                        allSessionsStillProcessing = false
                    }

                    // Bounding rect corners are arrays of [latitude, longitude]
                    val lower = LatLng(
                        json["boundingRect"]!!.jsonObject["lower"]!!.jsonArray.first().jsonPrimitive.double,
                        json["boundingRect"]!!.jsonObject["lower"]!!.jsonArray[1].jsonPrimitive.double
                    )
                    // For example lower [10.0, 20.0] and upper [11.0, 21.0] give LatLng(10.0,
                    // 20.0) and LatLng(11.0, 21.0), used as southwest and northeast corners.
                    val upper = LatLng(
                        json["boundingRect"]!!.jsonObject["upper"]!!.jsonArray.first().jsonPrimitive.double,
                        json["boundingRect"]!!.jsonObject["upper"]!!.jsonArray[1].jsonPrimitive.double
                    )
                    // mapCamBounds and gpxDict are stored before successCallback, so the callback
                    // can read them.
                    mapCamBounds = LatLngBounds(lower, upper)
                    gpxDict = json
                    successCallback(json)
                } else {
                    Timber.d("APP_DEBUG: getSyncDetailReview() null data. response: ${syncDetailsResponse.errorResponse?.message}")
                    errorCallback()
                }

                // Re-enable loading session details now that one has completed
                alreadyLoadingSyncDetails = false
            }
        }
    }

    fun getStageTwoCleanDelete(errorCallback: () -> Unit, successCallback: () -> Unit) {
        viewModelScope.launch {
            // The nickname lookup matches on the row's device UDID in the cached device list.
            val deviceUDID = syncTableRow.deviceUDID
            val timestamp = syncTableRow.timestamp
            // Fall back to the device type name when the device has no nickname
            val deviceNickname = LPCache.devices
                .firstOrNull { device: Device -> device.deviceUDID == syncTableRow.deviceUDID }
                ?.deviceNickname
                ?: LPAccessory.getDeviceTypeString(syncTableRow.deviceUDID)

            val apiDataBundle = syncRepository.getStageTwoCleanDelete(
                deviceUDID,
                timestamp,
                deviceNickname
            )

            withContext(Dispatchers.Main) {
                // Success here depends only on the absence of errorResponse, and no response data
                // is read.
                if (apiDataBundle.errorResponse != null) {
                    errorCallback()
                } else {
                    successCallback()
                }
            }
        }
    }
}
